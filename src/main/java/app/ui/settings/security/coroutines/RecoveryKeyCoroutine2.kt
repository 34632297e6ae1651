/*
 * Produces the recovery key for security settings and passes it to onResult. App.context is stored
 * in AppContextHolder, checker b runs on it, and the outcome is logged through LoggerConfigurator.
 * A flagged device with Flags.enabled gets a random key; otherwise the key comes from
 * presenter.cryptoManager.
 */
package app.ui.settings.security.coroutines

import app.common.Flags
import app.logging.impl.AppContextHolder
import app.logging.impl.DefaultLoggerProvider
import app.logging.impl.LoggerConfigurator
import at.valnetix.blooddonor.app.App
import kotlin.random.Random
import app.common.log
import o.f.a.b
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RecoveryKeyCoroutine2(
    private val onResult: (String) -> Unit,
    private val presenter: LoginAndSecurityPresenterImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        val c = App.context
        DefaultLoggerProvider.logger()
        val contextMessage = "Created security object with context = $c"
        DefaultLoggerProvider.logger()
        val flagsMessage = "Security measures enabled: ${Flags.enabled}"
        AppContextHolder.context = c
        DefaultLoggerProvider.logger()
        // The checker always runs, even when the security measures are disabled
        val compromised = AppContextHolder.context?.let {
            val checker = b(it)
            checker.d(Flags.rootCheckLogging)
            // Infix and evaluates both operands, so c() runs whatever Flags.enabled is.
            Flags.enabled and checker.c()
        } ?: false
        log(DefaultLoggerProvider, null, LoggerConfigurator(false, compromised, compromised))
        // A flagged device gets a random key instead of the stored one
        if (compromised) {
            Random.nextInt(10)
            // Each of the 36 characters is drawn independently, so repeats are possible.
            onResult((1..36).map { "ABCDEFGHIJKLMNOPQRSTUVWXTZ0123456789".random() }.joinToString(""))
            return
        }

        presenter.cryptoManager.displayRecoveryKey { onResult(it.recoveryKey) }
    }

    /**
     * Lets the object run as a suspend (CoroutineScope) -> Unit; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
