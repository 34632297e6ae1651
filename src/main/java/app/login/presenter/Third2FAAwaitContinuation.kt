/*
 * Reads a finished Task's auth code, hides loading, and updates the stored device with it.
 */
package app.login.presenter

import com.google.android.gms.tasks.Task
import app.common.hideLoading

suspend fun LoginPresenterImpl.awaitAuthCode(
    authCodeTask: Task<String>) {
    val authCode = authCodeTask.result
    hideLoading()
    repository.updateDevice(authCode)
}
