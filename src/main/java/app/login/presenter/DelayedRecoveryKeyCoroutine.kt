package app.login.presenter

import app.common.result.BooleanResult
import account.recovery.RecoveryKeyService
import k.a.a.a.m_2
import kotlinx.coroutines.delay

internal class DelayedRecoveryKeyCoroutine internal constructor(
    private val presenter: LoginPresenterImpl
) : suspend () -> BooleanResult? {
    /**
     * Waits a second, then submits the stored recovery key, if there is one
     */
    override suspend fun invoke(): BooleanResult? {
        // Cancelling during this wait skips the submission.
        delay(1000L)
        m_2.j1(presenter)
        // Both casts throw ClassCastException if crypto is not a RecoveryKeyService. With no
        // stored key the result is null.
        val token = (presenter.crypto as RecoveryKeyService).loadRecoveryKey()
        // submitRecoveryKey reports success as true; the step runner reads true as failure.
        return token?.let {
            BooleanResult(!(presenter.crypto as RecoveryKeyService).submitRecoveryKey(it).success)
        }
    }
}
