package app.core.usecase.patient

import app.common.result.BooleanResult
import app.common.result.ui.runSuspendCatching
import app.patient.photo.PatientServiceImpl as PatientPhotoRepository
import app.region.RegionEligibility
import w.b.a.a.b.ug

class FirstVerifiedCardLambda(val u: PatientUseCaseImpl, val callBack: suspend (ug?) -> Unit): suspend () -> BooleanResult {
    override suspend fun invoke(): BooleanResult {
        var patient = (u.remoteSource as PatientPhotoRepository).resolveId()
        // This is null when the patient or its list is null, or when no entry is eligible.
        val firstCard = patient?.e()?.firstOrNull { (u.checker as RegionEligibility).isEligibleForRegion(it) }
        if (firstCard != null) {
            // This is non-null here because firstCard was taken from patient.
            val cardOwner = patient!!
            // merge the already known cards into the freshly loaded patient data
            patient = runSuspendCatching(
                PatientDataFromCardLambda(u, firstCard)
            )
                ?.also { patientData ->
                    patientData.e().addAll(cardOwner.e())
                }
                ?: cardOwner
        }
        // The callback receives the fetched patient when loading card data fails; the return value
        // is always BooleanResult(false).
        callBack(patient)
        return BooleanResult(false)
    }
}
