/*
 * Wraps the list of email validation errors; ValidationError is abstract, so each concrete error
 * type must subclass it.
 */
package at.valnetix.blooddonor.app.core.service.communication.registration.validation.model

import androidx.annotation.Keep

@Keep
data class EmailValidationResponse(
    val validationErrors: List<ValidationError>,
) {
    abstract class ValidationError
}
