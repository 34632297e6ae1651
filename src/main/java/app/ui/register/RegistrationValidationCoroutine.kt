package app.ui.register

import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.communication.registration.validation.model.EmailValidationResponse.ValidationError
import r.q.k_2

/**
 * Checks [email] and completes [state] when the check succeeds.
 */
suspend fun RegisterPresenter.registrationValidation(
  email: String,
  state: ScopedResponse<String, String>,
  password: String
) {
  val validationResponse = config.checkRegisteredEmail(
      email,
      CheckEmailAction(
          state,
          email,
          this
      )
  )
  with(validationResponse) {
    // When success is false, [state] is not completed here.
    if (success) {
      // A value that is neither null nor a list makes this cast throw.
      val errors = value as List<*>?
      if (errors.isNullOrEmpty()) {
        // A refused address whose errors were not read (or another failure) ends exceptionally with
        // null: the field shows the general error.
        state.exceptionally()
      } else {
        // a reported validation error is not handled and ends in an exception
        if (k_2.h(errors) as ValidationError? != null) {
          throw NullPointerException()
        }
        state.complete(password)
      }
    }
  }
}
