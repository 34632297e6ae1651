/*
 * Wraps a callback so that it runs via verifiedSuspendNotify on the InfoPresenter's tracker, with
 * the inner coroutine switching to the Main dispatcher before calling it. As a suspend function of
 * CoroutineScope, it can be passed as a launch block; the scope is not used.
 */
package app.ui.home.info.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class InfoRuInfoCoroutine(
private val presenter: InfoPresenter,

private val coroutine: () -> Unit,
@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend fun invoke() {
        this@InfoRuInfoCoroutine.presenter.tracker.verifiedSuspendNotify {
            InfoRuInfoInnerCoroutine(this@InfoRuInfoCoroutine.coroutine)()
        }
    
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
