/*
 * Saves a completed Firebase messaging token: it reads the task's result and passes it to the
 * repository's updateDevice.
 */
package app.login.presenter

import com.google.android.gms.tasks.Task

class LoginTokenSaveCoroutine(
    private val deviceId: Task<String>,

    private val presenter: LoginPresenterImpl,
) {
    suspend fun invoke() {
        // The caller launches this only after task.isSuccessful, since reading result from a
        // failed Task throws.
        val token = this@LoginTokenSaveCoroutine.deviceId.result
        this@LoginTokenSaveCoroutine.presenter.logger
        this@LoginTokenSaveCoroutine.presenter.repository.updateDevice(token)
    }
}
