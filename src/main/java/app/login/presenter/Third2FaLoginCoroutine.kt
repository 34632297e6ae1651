/*
 * Runs a follow-up login step: it awaits awaitDefaultSecurity on Dispatchers.Default, runs
 * third2FALogin through runSuspendCatching, then asks Firebase Messaging for the device token. On
 * success, the token task goes to awaitAuthCode on mainScope. The reply to onComplete is sent
 * without waiting for that listener. The outcome depends on tokenData and on what
 * awaitDefaultSecurity returned.
 */
package app.login.presenter

import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import app.common.presenterException
import app.common.result.ScopedResponse
import app.common.result.ui.runSuspendCatching
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun LoginPresenterImpl.third2FaLogin(
    onComplete: ScopedResponse<Any?, Any?>,
    tokenData: TokenData?,
) {
    val patient = GlobalScope.async(Dispatchers.Default) { awaitDefaultSecurity() }.await()
    
    runSuspendCatching { third2FALogin() }
    
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            mainScope.launch { awaitAuthCode(task) }
        } else {
            presenterException()
        }
    }
    
    if (tokenData == null) {
        presenterException()
        onComplete.exceptionally()
    } else {
        presenterException()
        // With tokenData present, a null security result clears deviceInfo and the stored device
        // data before failing, so no device state is left behind.
        if (patient != null) onComplete.success(null) else {
            presenterException()
            deviceInfo.reset()
            repository.clearDeviceData()
            onComplete.exceptionally()
        }
    }
}
