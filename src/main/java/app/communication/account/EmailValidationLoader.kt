/*
 * Converts the stored JSON string into an EmailValidationResponse by calling fromJson on the
 * account service's preferences object.
 */
package app.communication.account

import at.valnetix.blooddonor.app.core.service.communication.registration.validation.model.EmailValidationResponse

/**
 * Parses the e-mail validation response from JSON.
 */
class EmailValidationLoader(private val accountService: AccountService, private val json: String) {

    suspend operator fun invoke() = accountService.preferences.fromJson(json, EmailValidationResponse::class.java)
}
