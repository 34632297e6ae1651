package app.donation.info

import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationAwardModel
import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationPermissionModel
import w.b.a.a.b.c1

/**
 * The members DonationInformationService's callers use (DashboardCardRepository, the info box
 * presenter, the preload), as the suspend functions DonationInformationServiceImpl declares.
 */
interface DonationInformationSource {
    suspend fun getBloodGroup(systemOid: String, patientOid: String): c1?

    suspend fun getDonationPermission(systemOid: String, patientOid: String): DonationPermissionModel?

    suspend fun retrieveDonationAward(systemOid: String, patientOid: String): DonationAwardModel?
}
