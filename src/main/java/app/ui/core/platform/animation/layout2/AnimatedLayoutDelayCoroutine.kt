package app.ui.core.platform.animation.layout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

open class AnimatedLayoutDelayCoroutine(private val delayMillis: Long, private val layout: AnimatedLayout) {
    open suspend operator fun invoke() {
        delay(delayMillis)

        // Init runs on the main thread only after the delay. Cancelling during the delay skips it.
        withContext(Dispatchers.Main) {
            AnimatedLayoutInitAction(layout)()
        }
    }
}
