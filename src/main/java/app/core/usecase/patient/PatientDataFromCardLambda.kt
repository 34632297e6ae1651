/*
 * Builds a ug from an sa value by passing its patientId and c() to fetchPatientData on the local
 * source, cast to DonationInformationServiceImpl.
 */
package app.core.usecase.patient

import patient.records.model.x500Id as patientId
import app.donation.info.DonationInformationServiceImpl
import w.b.a.a.b.ek
import w.b.a.a.b.sa
import w.b.a.a.b.ug

class PatientDataFromCardLambda(val u: PatientUseCaseImpl, val c: sa): suspend () -> ug? {
    /**
     * Yields null for a null bundle, for zero or several entries whose j.b() is ek.Patient, or
     * when j is not a ug.
     */
    override suspend fun invoke(): ug?{
        val patCard = c
        val patId = patCard.patientId()
        val cardValue = patCard.c()
        val patInfo = (u.localSource as DonationInformationServiceImpl).fetchPatientData(patId, cardValue)
        u.logger
        "Loaded patient data for region ${c.b()}"
        // exactly one patient entry is expected in the returned bundle
        return patInfo?.d()?.singleOrNull{ to -> (to.j.b() == ek.Patient) }?.j as? ug
    }
}
