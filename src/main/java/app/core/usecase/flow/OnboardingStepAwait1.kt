package app.core.usecase.flow

import gamification.definition.Definition

import gamification.definition.DefinitionKey

/**
 * Passes the given step key to the use case's engine and returns its result.
 */
class OnboardingStepAwait1(
    private val useCase: StepRunner<DefinitionKey, Definition>,
    private val step: DefinitionKey) {
	suspend operator fun invoke(
	): Any {
		// The engine's result is returned unconverted as Any; callers must cast.
		return useCase.engine.saveDefinition(step)
	}
}
