/*
 * Gets a patient resource of type ug from source.a using the name string. When the name is not
 * null, it also stores that string and runs a device check through o.f.a.b. A positive check
 * counts only when Flags.enabled is set. It clears every key in the owner's secure storage and
 * schedules RandomExceptionThrower on GlobalScope after a delay. The resource is returned whether
 * or not the check fires.
 */
package app.patient.photo

import app.common.Flags
import app.common.result.ui.safeDeploy
import app.common.result.ui.safeInvoke
import app.logging.impl.AppContextHolder
import app.logging.impl.DefaultLoggerProvider
import app.logging.impl.LoggerConfigurator
import app.logging.impl.RandomExceptionThrower
import at.valnetix.blooddonor.app.App
import kotlinx.coroutines.GlobalScope
import kotlin.random.Random
import w.b.a.a.b.ug
import app.common.log
import app.logging.api.logDebug

class RetrievePatientDataCoroutine(
    private val source: w.b.a.a.a.b,
    private val name: String?,
    private val owner: PatientServiceImpl
) {
    /**
     * Parses the patient resource, stores the raw data and runs the device security check.
     * @return The patient resource or null if not found.
     */
    suspend operator fun invoke(): ug? {
        // A null result passes through unchanged to the return at the end.
        val data = source.a(name) as ug?
        val data2 = name
        if (data2 != null) {
            // The raw name string is stored under PATIENT_DATA_PREFS_NAME, not the parsed
            // resource.
            safeInvoke { StoreDataCoroutine(owner, data2)() }
            val context = App.context
            DefaultLoggerProvider.logDebug { "Created security object with context = $context" }
            DefaultLoggerProvider.logDebug { "Security measures enabled: ${Flags.enabled}" }
            AppContextHolder.context = context
            val initialized: Boolean? = true
            val flag = AppContextHolder.context?.let { holderContext ->
                val checker = o.f.a.b(holderContext)
                checker.d(Flags.rootCheckLogging)
                // The infix and does not short-circuit, so checker.c() runs even when
                // Flags.enabled is false; a null context gives false.
                Flags.enabled and checker.c()
            } ?: false
            log(DefaultLoggerProvider, null, LoggerConfigurator(false, flag, flag))
            if (flag) {
                // Check positive: wipe secure storage and run the handler after 3 to 12 seconds
                val generateRandomDelay = Random.nextInt(10) + 3
                // Storage is wiped at once, before the delayed handler runs.
                owner.securityScheduler.clearAllKeys()
                // Random.nextInt(10) yields 0 to 9, so the delay is 3 to 12 seconds; for example,
                // 4 gives 7000 ms.
                if (initialized == true) GlobalScope.safeDeploy(generateRandomDelay * 1000L, RandomExceptionThrower.INSTANCE::invoke)
            }
        }
        owner.logDebug { "[USER-DATA] retrieving patient data form backend" }
        return data
    }
}
