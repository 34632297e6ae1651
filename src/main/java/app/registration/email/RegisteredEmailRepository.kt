/*
 * Validates an email address entered during registration: a format check first, then remote
 * validation, and only when that reports no errors, a registration check through the account
 * service. A second method requests a password reset for well-formed addresses. Malformed
 * addresses never reach either service.
 */
package app.registration.email

import android.content.SharedPreferences
import app.common.result.BooleanResult
import app.common.result.ValueResult
import app.common.result.ui.isValidEmail
import app.communication.account.AccountService
import app.logging.api.Logging
import app.validation.email.EmailValidationService
import at.valnetix.blooddonor.app.core.service.communication.registration.validation.model.EmailValidationResponse

/**
 * Responsible for the email validation of a registration.
 */
class RegisteredEmailRepository(
    private val validationApi: EmailValidationService,
    val emailCache: AccountService,
    rawPreferences: SharedPreferences
) : Logging {

    @JvmField val preferences = rawPreferences

    @JvmField val emailKey = "registered-email"

    suspend fun checkRegisteredEmail(
        email: String,
        onRegistered: () -> Unit
    ): ValueResult<List<EmailValidationResponse.ValidationError>?> {
        if (!email.isValidEmail) {
            return ValueResult(true, mutableListOf())
        }

        // Errors from the validation service end the check. A null or empty list falls through to
        // the account service, which receives a SaveRegionAction built from this repository, the
        // callback and the email.
        return validationApi.validateEmail(email)
            ?.takeIf {
                it.isNotEmpty()
            }?.let {
                ValueResult(true, it)
            } ?: emailCache.validateRegistrationEmail(
                email = email,
                onSuccess = SaveRegionAction(this, onRegistered, email)
            )
    }

    suspend fun verifyEmail(email: String, onRegistered: () -> Unit): BooleanResult {
        if (email.isValidEmail) {
            return emailCache.requestPasswordReset(email, onRegistered)
        }

        // disregarding incorrect emails
        return BooleanResult(true)
    }
}
