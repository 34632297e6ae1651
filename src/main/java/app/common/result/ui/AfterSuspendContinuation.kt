package app.common.result.ui

/**
 * Simple suspend version of [afterDelay].
 * Runs [afterSuspendBlock] after [delay].
 */
suspend fun afterSuspend(delay: Long, afterSuspendBlock: suspend () -> Unit) {
    // Same wrapper as afterDelay around the suspending variant; result is discarded.
    runSuspendCatching {
        afterSuspendBlock(delay, afterSuspendBlock)
    }
}
