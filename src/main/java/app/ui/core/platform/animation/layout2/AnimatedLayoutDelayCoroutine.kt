/*
 * Waits a given time, then runs AnimatedLayoutInitAction for the layout on the main dispatcher, as
 * a suspend lambda that can be launched directly.
 */
package app.ui.core.platform.animation.layout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class AnimatedLayoutDelayCoroutine(private val delayMillis: Long, private val layout: AnimatedLayout, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    open suspend operator fun invoke() {
        // delay suspends without blocking a thread, and a cancellation during the wait skips the
        // init action.
        delay(delayMillis)

        // The init action is always run on Main.
        withContext(Dispatchers.Main) {
            AnimatedLayoutInitAction(layout, null).invoke(this, null)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
