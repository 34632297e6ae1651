/*
 * Suspend wrapper returning the device data the presenter's repository loads, typed as Any?.
 */
package app.login.presenter

class LoginBiometricsCoroutine(
    private val presenter: LoginPresenterImpl,
) {
    suspend fun invoke(): Any? {
        return this@LoginBiometricsCoroutine.presenter.repository.loadDeviceData()
    }
}
