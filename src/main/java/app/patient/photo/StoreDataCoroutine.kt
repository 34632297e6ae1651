/*
 * Saves a string under PATIENT_DATA_PREFS_NAME, the same key SavePatientDataCoroutine writes.
 */
package app.patient.photo

class StoreDataCoroutine(
    private val owner: PatientServiceImpl,
    private val data: String
) {
    /**
     * Saves string data.
     */
    suspend operator fun invoke() {
        owner.securityScheduler.saveString(owner.PATIENT_DATA_PREFS_NAME, data)
    }
}
