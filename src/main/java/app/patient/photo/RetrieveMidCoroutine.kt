package app.patient.photo

class RetrieveMidCoroutine(
    private val owner: PatientServiceImpl
) {
    /**
     * Retrieves the patient's MID.
     * @return The MID string, or null if no patient resource or identifiers are available.
     * @throws NoSuchElementException if no identifier matches the expected system.
     */
    suspend operator fun invoke(): String? {
        owner.resolveId()?.let { patientResource ->
            patientResource.e()?.first { it.b() == owner.FHIR_BASE_URL }?.let {
                return it.c()
            }
        }
        return null
    }
}
