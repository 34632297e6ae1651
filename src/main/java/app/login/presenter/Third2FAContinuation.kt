/*
 * Starts security initialisation on patientService and returns whatever it yields.
 */
package app.login.presenter

suspend fun LoginPresenterImpl.third2FALogin(): Any?{
    return patientService.initSecurity()
}
