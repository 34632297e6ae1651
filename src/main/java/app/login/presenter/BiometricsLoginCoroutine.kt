/*
 * Runs the biometric login sequence: it activates the device on the Default dispatcher and waits
 * for the result, then loads device data. It then starts a Firebase token fetch and reports the
 * activation outcome to the cipher handler. The token save is launched from the fetch listener on
 * the presenter's view scope, so it proceeds independently of the cipher or cancel notification.
 */
package app.login.presenter

import com.google.firebase.messaging.FirebaseMessaging
import javax.crypto.Cipher
import app.biometric.crypto.CipherModeBuilder
import app.common.result.ui.runSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BiometricsLoginCoroutine(
private val presenter: LoginPresenterImpl,
private val handler: CipherModeBuilder,
private val cipher: Cipher,
) {
    suspend fun invoke() {
        // async immediately followed by await suspends this call until activation finishes, so the
        // device value below is always the completed result.
        val device = GlobalScope.async(Dispatchers.Default) {
            BiometricsAwaitCoroutine(this@BiometricsLoginCoroutine.presenter).invoke()
        }.await()
        runSuspend { LoginBiometricsCoroutine(this@BiometricsLoginCoroutine.presenter).invoke() }
        val presenter = this@BiometricsLoginCoroutine.presenter
        // The listener fires when the token task completes, which can be after invoke has
        // returned, so the token save is never awaited here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                presenter.viewLifecycleScope.launch { LoginTokenSaveCoroutine(task, presenter).invoke() }
            } else {
                presenter.logger
            }
        }
        // Only a non-null device hands the constructor's cipher to the handler; a null result
        // falls through to notifyCancel.
        if (null !== device) {
            this@BiometricsLoginCoroutine.handler.notifyCipher(this@BiometricsLoginCoroutine.cipher)
            return
        }
        this@BiometricsLoginCoroutine.handler.notifyCancel()
    }
}
