package app.core.usecase.patient

import android.graphics.Bitmap
import app.common.getCached as getCachedValue
import app.common.storeCached as putCachedValue
import app.common.result.BooleanResult
import app.common.result.cache.RuntimeCache
import app.common.result.ui.runSuspendCatching
import app.core.service.storage.runtime.RuntimeStorageService
import app.donation.info.DonationInformationService
import app.patient.photo.PatientService
import app.region.RegionProvider
import w.b.a.a.b.ug as PatientResource
import w.b.a.a.b.sa as RegionData
import app.logging.api.d

class PatientUseCaseImpl(
    val cacheStore: RuntimeStorageService,
    internal val remoteSource: PatientService,
    internal val localSource: DonationInformationService,
    internal val checker: RegionProvider,
) : PatientUseCase, RuntimeCache {

    /**
     * A cached patient wins, so the remote calls run only on a cache miss. fetchPatientInfo is
     * reached only when initSecurity returns null.
     */
    override suspend fun fetchPatient() = getCachedValue<PatientResource>(KEY_PATIENT)
        ?: remoteSource.initSecurity()
            ?: remoteSource.fetchPatientInfo()

    /**
     * Fetches the patient resource, caches it and runs the provided [verificationBlock]
     * with the patient and its bitmap.
     *
     * @param verificationBlock A suspendable block receiving the [PatientResource] and [Bitmap].
     * @return [BooleanResult] that is failed when no patient is available.
     */
    override suspend fun verifyPatient(verificationBlock: suspend (PatientResource, Bitmap?) -> Unit): BooleanResult =
        fetchPatient()
            ?.also { patient -> putCachedValue(KEY_PATIENT, patient) }
            ?.let {
                // The patient is already cached at this point, so it stays cached even if the
                // photo fetch or the block fails. A failed photo fetch gives the block a null
                // bitmap instead of skipping it.
                val bitmap = runSuspendCatching { remoteSource.loadPhoto() }
                verificationBlock(it, bitmap)
                // Success is reported only after the block returns. An exception from the block is
                // not caught here.
                BooleanResult(true)
            }
            ?: BooleanResult(false)

    /**
     * Runs the given [block] with the verified patient resource.
     * Returns a failed result if the verification throws.
     */
    override suspend fun runWithPatient(
        block: suspend (PatientResource) -> Unit
    ): BooleanResult = runSuspendCatching { verifyPatient { patient, _ -> block(patient) } }
        ?: BooleanResult(false)

    /**
     * Executes the provided [notification] after the patient has been verified.
     */
    override suspend fun verifyAndNotify(notification: () -> Unit) {
        // The result is discarded, so with no patient the notification just doesn't run.
        verifyPatient { _, _ -> notification() }
    }

    /**
     * Executes the provided [suspendNotification] after the patient has been verified.
     */
    override suspend fun verifySuspendAndNotify(suspendNotification: suspend () -> Unit) {
        verifyPatient { _, _ -> suspendNotification() }
    }


    /**
     * Executes the provided [notification] only if patient is eligible.
     */
    override suspend fun verifiedNotify(notification: () -> Unit) {
        verifyPatient { patient, _ ->
            logger.d { "Checking eligibility for patient: $patient" }
            logger.d { "Checking eligibility for regions" }
            // The notification runs at most once, however many regions qualify.
            if (isEligibleForAnyRegion(patient.e())) {
                notification()
            }
        }
    }

    /**
     * Executes the provided [suspendNotification] only if patient is eligible.
     */
    override suspend fun verifiedSuspendNotify(suspendNotification: suspend () -> Unit) {
        verifyPatient { patient, _ ->
            logger.d { "Checking eligibility for patient: $patient" }
            logger.d { "Checking eligibility for regions" }
            if (isEligibleForAnyRegion(patient.e())) {
                suspendNotification()
            }
        }
    }

    /**
     * Checks every region and returns whether the patient is eligible in at least one of them.
     */
    private suspend fun isEligibleForAnyRegion(regions: List<RegionData>): Boolean {
        var eligible = false
        // No early exit, so the checker is called for every region. An empty list yields false.
        for (region in regions) {
            if (checker.isEligibleForRegion(region)) {
                logger.d { "Eligible region found" }
                eligible = true
            }
        }
        return eligible
    }

    /** Whether the patient is eligible in at least one of the [regions] (its identifiers). */
    suspend fun anyEligible(regions: List<RegionData>): Boolean = isEligibleForAnyRegion(regions)

    companion object {
        private const val KEY_PATIENT = "patient"
    }
}
