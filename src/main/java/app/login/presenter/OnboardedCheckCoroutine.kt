/*
 * Checks whether the device is fully onboarded by verifying the token and secure stores and
 * reading the stored device data and activation code, then reports the outcome through the
 * optional scoped response.
 */
package app.login.presenter

import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import app.common.result.ScopedResponse
import app.core.service.storage.secure.SecureStorage
import kotlinx.coroutines.CoroutineScope

internal class OnboardedCheckCoroutine internal constructor(
    private val asyncResult: ScopedResponse<Any?, Any?>?,
    private val presenter: LoginPresenterImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        val scopedResponse = asyncResult.takeIf { it != null }

        val hasTokenStore = presenter.tokenStore.verify()
        val hasSecureStore= presenter.secureStore.verify()
        val deviceData = presenter.repository.loadDeviceData()
        // The repository's storage is cast to SecureStorage; if the cast fails, a
        // ClassCastException is thrown before any response is reported.
        val activationCode = (presenter.repository.storage as SecureStorage).getValue(presenter.repository.activationCodeKey, ActivationCodeData::class.java)

        // Succeeds only when both checks pass and device data and activation code are stored
        if(hasTokenStore && hasSecureStore && deviceData != null && activationCode != null){
            scopedResponse?.success(null)
        } else {
            // When any check fails, exceptionally is called with no argument; when the response is
            // null, nobody is notified.
            scopedResponse?.exceptionally()
        }
    }
}
