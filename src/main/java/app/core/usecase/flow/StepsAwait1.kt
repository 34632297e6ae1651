package app.core.usecase.flow

/**
 * Runs all enabled steps of the registry.
 */
class StepsAwait1(
    private val registry: StepRegistry) {
	suspend operator fun invoke(
	) {
		// Callbacks are called one at a time, each returning before the next.
		registry.runEnabledSteps()
	}
}
