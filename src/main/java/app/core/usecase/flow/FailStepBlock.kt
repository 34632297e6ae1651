package app.core.usecase.flow

import app.common.result.BooleanResult
import kotlin.coroutines.Continuation

/**
 * Invokes the failing [block] and returns an unsuccessful [BooleanResult].
 */
class FailStepBlock(
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> BooleanResult {
	override suspend operator fun invoke(
	): BooleanResult{
		// An exception from block propagates, so no result is returned.
		block()
		return BooleanResult(false)
	}
}
