/*
 * Empty final class with no members, which cannot be subclassed.
 */
package app.core.usecase.link.base;

public final class BaseLinks {
}
