package app.core.usecase.flow

import app.common.result.BooleanResult
import app.logging.api.Logging
import gamification.definition.Definition
import gamification.definition.DefinitionKey
import gamification.definition.DefinitionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StepRunner<T : DefinitionKey, V : Definition>(
    val engine: DefinitionService<T, V>
) : Logging {

    suspend fun runDefinition(step: Definition, registry: StepRegistry): BooleanResult {
        logger.info("Executing step: $step")
        // A step name with no registered routine, or a routine without a callback, counts as
        // success.
        val routine = registry.findStep(step.name) ?: return BooleanResult(true)
        return routine.callback?.invoke() ?: BooleanResult(true)
    }

    suspend fun pollUntilDone(retriesLeft: Int, registry: StepRegistry): BooleanResult {
        logger.info("pollUntilDone retriesLeft=$retriesLeft")
        if (retriesLeft == 0) {
            logger.info("Max retries exhausted, flow not done")
            return BooleanResult(true)
        }

        // Linear backoff, capped at 5 seconds
        val delay = ((15 - retriesLeft + 1) * 300).toLong().coerceAtMost(5000L)
        logger.info("Sleeping $delay ms")
        delay(delay)

        val ids = engine.loadDefinitions()

        // This runs before the null check, so found definitions always return false.
        if (engine.hasDefinition(ids)) {
            logger.info("Definitions already present")
            return BooleanResult(false)
        }

        if (ids == null) {
            return BooleanResult(true)
        }

        val defn = GlobalScope.async(Dispatchers.Default) { engine.saveDefinition(ids) }.await()

        if (defn == null) {
            return pollUntilDone(retriesLeft - 1, registry)
        }

        logger.info("Loaded definition: ${defn.name}")

        if (defn.status != "active") {
            if (defn.status == "suspended") {
                logger.info("Definition is suspended")
                val suspendResult = GlobalScope.async(Dispatchers.Default) { engine.resolveDefinition(defn) }.await()
                if (suspendResult.success) {
                    logger.info("Suspend step executed successfully")
                    return suspendResult
                }
                delay(1000)
                logger.info("Suspend step failed")
                // Each suspend failure uses up one retry, so polling stops once retries run out.
                return pollUntilDone(retriesLeft - 1, registry)
            }
            delay(1000)
            logger.info("Definition not active")
            return pollUntilDone(retriesLeft - 1, registry)
        }

        logger.info("Executing definition step")
        val executeResult = GlobalScope.async(Dispatchers.Default) { runDefinition(defn, registry) }.await()

        if (executeResult.success) {
            logger.info("Definition executed successfully")
            return executeResult
        }

        delay(1000)
        logger.info("Definition execution failed")
        return pollUntilDone(retriesLeft - 1, registry)
    }

    suspend fun verify(): Boolean {
        val stateIds = engine.loadDefinitions()
        return engine.hasDefinition(stateIds)
    }

    suspend fun runSteps(configure: StepRegistry.() -> Unit) {
        val registry = StepRegistry()
        logger.info("Loading steps")
        registry.configure()
        withContext(Dispatchers.Default) { registry.runEnabledSteps() }
        val verified = withContext(Dispatchers.Default) { pollUntilDone(15, registry) }
        if (verified.success) {
            // A true result means polling stopped without definitions present (retries used up, no
            // ids, or a step returned success), so "fail-step" runs here. Only finding definitions
            // gives false, which runs "success-step".
            registry.steps["fail-step"]?.callback?.invoke()
        } else {
            registry.steps["success-step"]?.callback?.invoke()
        }
    }

}
