/*
 * Runs the delayed block by calling afterDelayBlock inside runSuspendCatching.
 */
package app.common.result.ui

/**
 * Runs [afterDelayBlock] after [delay].
 */
suspend fun afterDelay(delay: Long, afterDelayBlock: () -> Unit) {
    runSuspendCatching {
        afterDelayBlock(delay, afterDelayBlock)
    }
}
