package app.core.usecase.flow

import app.common.result.BooleanResult
import gamification.definition.DefinitionRequest
import kotlin.coroutines.Continuation

/**
 * Holds the registered steps keyed by their name.
 */
class StepRegistry{
	@JvmField val steps = hashMapOf<String, DefinitionRequest>()
	
	suspend fun runEnabledSteps(
	) {
		// HashMap order is unspecified; a throwing callback skips the remaining steps.
		for (step in steps.filterValues { it.enabled }){
			step.value.callback.invoke()
		}
	}
	
	fun findStep(
		name: String) = steps[name]

	/**
	 * Registers [callback], a suspend step yielding a BooleanResult, under [name]; a name registered
	 * again replaces the earlier step.
	 */
	fun step(name: String, enabled: Boolean, callback: Function1<*, *>) {
		@Suppress("UNCHECKED_CAST")
		steps[name] = DefinitionRequest(name, enabled, callback as Function1<Continuation<BooleanResult>, Any?>)
	}
}
