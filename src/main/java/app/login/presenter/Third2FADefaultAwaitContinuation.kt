/*
 * Fetches patient info from patientService and returns it unchanged.
 */
package app.login.presenter

suspend fun LoginPresenterImpl.awaitDefaultSecurity(): Any?{
    return patientService.fetchPatientInfo()
}
