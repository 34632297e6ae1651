/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package account.recovery;

public abstract class AccountRequest {
}
