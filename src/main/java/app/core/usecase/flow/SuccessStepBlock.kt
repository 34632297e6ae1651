package app.core.usecase.flow

import app.common.result.BooleanResult

/**
 * Invokes the succeeding [block] and returns a [BooleanResult] holding false.
 */
class SuccessStepBlock(
    private val block: suspend () -> Unit) {
	suspend operator fun invoke(
	): BooleanResult{
		// The result is false whatever block does; only exceptions differ.
		block()
		return BooleanResult(false)
	}
}
