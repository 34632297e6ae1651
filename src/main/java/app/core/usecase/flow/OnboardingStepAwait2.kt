package app.core.usecase.flow

import gamification.definition.DefinitionKey

import gamification.definition.Definition

/**
 * Runs the given step against the registry through the use case.
 */
class OnboardingStepAwait2(
    private val useCase: StepRunner<DefinitionKey, Definition>,
    private val step: Definition,
    private val registry: StepRegistry) {
	suspend operator fun invoke(
	): Any {
		// Each invoke runs the step again; no result is cached here.
		return useCase.runDefinition(step, registry)
	}
}
