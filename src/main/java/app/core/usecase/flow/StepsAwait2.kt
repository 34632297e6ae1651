package app.core.usecase.flow

import gamification.definition.Definition

import gamification.definition.DefinitionKey

/**
 * Hands the registry to the use case's step check and returns its result.
 */
class StepsAwait2(
    private val useCase: StepRunner<DefinitionKey, Definition>,
    private val registry: StepRegistry) {
	suspend operator fun invoke(
	): Any {
		// The fixed 15 applies to every caller and cannot be configured.
		return useCase.pollUntilDone(15, registry)
	}
}
