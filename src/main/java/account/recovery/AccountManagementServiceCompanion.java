/*
 * Stateless holder whose only constructor takes a marker argument and ignores it.
 */
package account.recovery;

public final class AccountManagementServiceCompanion {
    public AccountManagementServiceCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
