/*
 * Suspend wrapper that asks the presenter's device activation repository for an activation code
 * and returns its untyped result.
 */
package app.login.presenter

class FinalizeRecoveryAwaitCoroutine(
    private val presenter: LoginPresenterImpl,
) {
    suspend fun invoke(): Any? {
        return this@FinalizeRecoveryAwaitCoroutine.presenter.repository.requestActivationCode()
    }
}
