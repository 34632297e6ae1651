package app.core.usecase.flow

import gamification.definition.DefinitionKey

import gamification.definition.Definition

/**
 * Passes the given step to the use case's engine and returns its result.
 */
class OnboardingStepAwait3(
    private val useCase: StepRunner<DefinitionKey, Definition>,
    private val step: Definition) {
	suspend operator fun invoke(
	): Any {
		// resolveDefinition is called on every invoke; nothing is cached between calls.
		return useCase.engine.resolveDefinition(step)
	}
}
