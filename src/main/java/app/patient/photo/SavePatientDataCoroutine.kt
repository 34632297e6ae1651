/*
 * Writes the given string to the owner's secure storage under the PATIENT_DATA_PREFS_NAME key.
 */
package app.patient.photo

class SavePatientDataCoroutine(
    private val owner: PatientServiceImpl,
    private val data: String
) {
    /**
     * Saves the patient data string.
     */
    suspend operator fun invoke() {
        owner.securityScheduler.saveString(owner.PATIENT_DATA_PREFS_NAME, data)
    }
}
