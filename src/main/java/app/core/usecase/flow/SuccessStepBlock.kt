package app.core.usecase.flow

import app.common.result.BooleanResult
import kotlin.coroutines.Continuation

/**
 * Invokes the succeeding [block] and returns a [BooleanResult] holding false.
 */
class SuccessStepBlock(
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> BooleanResult {
	override suspend operator fun invoke(
	): BooleanResult{
		// The result is false whatever block does; only exceptions differ.
		block()
		return BooleanResult(false)
	}
}
