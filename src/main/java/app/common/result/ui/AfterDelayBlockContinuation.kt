/*
 * Suspends for the given milliseconds, then runs the plain block once.
 */
package app.common.result.ui

import kotlinx.coroutines.delay

suspend fun afterDelayBlock(delay: Long, afterDelayBlock: () -> Unit) {
    delay(delay)
    afterDelayBlock()
}
