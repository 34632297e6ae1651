/*
 * Empty final class with no members, which cannot be subclassed.
 */
package app.core.model;

public final class ModelHolder {
}
