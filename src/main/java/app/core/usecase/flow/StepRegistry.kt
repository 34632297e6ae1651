package app.core.usecase.flow

import gamification.definition.DefinitionRequest

/**
 * Holds the registered steps keyed by their name.
 */
class StepRegistry{
	val steps = hashMapOf<String, DefinitionRequest>()
	
	suspend fun runEnabledSteps(
	) {
		// HashMap order is unspecified; a throwing callback skips the remaining steps.
		for (step in steps.filterValues { it.enabled }){
			step.value.callback.invoke()
		}
	}
	
	fun findStep(
		name: String) = steps[name]
}
