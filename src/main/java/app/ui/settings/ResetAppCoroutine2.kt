/*
 * Resets local app state: preferences, the login service, the refresh-token key in authConfig,
 * stored tokens, repository keys and crypto keys, all inside one runSuspendCatching block.
 */
package app.ui.settings

import app.common.result.ui.runSuspendCatching
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ResetAppCoroutine2(private val presenter: SettingsPresenterImpl, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        runSuspendCatching {

            // The steps run one after another, so preferences are cleared first and crypto keys
            // last.
            presenter.preferences
                .edit()
                .clear()
                .commit()

            presenter.loginService.reset()


            presenter.authConfig.deleteKeys("refresh-token-key")
            presenter.certificateStore.clearTokens()

            presenter.repository.clearAllKeys()

            presenter.crypto.invalidateKeys()

        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
