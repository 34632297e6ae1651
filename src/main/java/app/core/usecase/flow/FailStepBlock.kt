package app.core.usecase.flow

import app.common.result.BooleanResult

/**
 * Invokes the failing [block] and returns an unsuccessful [BooleanResult].
 */
class FailStepBlock(
    private val block: suspend () -> Unit) {
	suspend operator fun invoke(
	): BooleanResult{
		// An exception from block propagates, so no result is returned.
		block()
		return BooleanResult(false)
	}
}
