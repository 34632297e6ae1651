/*
 * Fetches patient data for a card by its cardKey and c() values, then returns the bundle's one
 * ek.Patient entry as a ug.
 */
package app.card.dashboard

import patient.records.model.x500Id as cardKey
import app.common.logger
import app.donation.info.DonationInformationServiceImpl
import app.usecase.region.model.Region
import w.b.a.a.b.ek
import w.b.a.a.b.sa
import w.b.a.a.b.ug

class PatientDataCoroutine(
    private val useCase: DashboardCardRepository,
    private val card: sa,
    private val region: Region
) : suspend () -> ug? {
    override suspend fun invoke(): ug? {
        // This cast throws ClassCastException if the image repository is any other type.
        val position = (useCase.imageRepository as DonationInformationServiceImpl)
            .fetchPatientData(card.cardKey(), card.c())
        useCase.logger()
        val message = "Loaded patient data for region $region"
        // only a single patient entry in the bundle counts as a match
        return position?.d()?.filter { it.j.b() == ek.Patient }?.singleOrNull()?.j as? ug
    }
}
