package app.common.result.ui

import kotlinx.coroutines.delay

/**
 * Simple suspend version of [afterDelayBlock].
 */
internal suspend fun afterSuspendBlock(delay: Long, afterSuspendBlock: suspend () -> Unit) {
    // A zero or negative delay returns at once, so the block runs immediately.
    delay(delay)
    afterSuspendBlock()
}
