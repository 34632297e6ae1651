package app.patient.photo

class ReadStringDataCoroutine(
    private val owner: PatientServiceImpl
) {
    /**
     * Reads stored string data.
     * @return The stored string or null.
     */
    suspend operator fun invoke(): String? {
        // Same key that StoreDataCoroutine and SavePatientDataCoroutine write.
        return owner.securityScheduler.getValue(owner.PATIENT_DATA_PREFS_NAME, String::class.java)
    }
}
