package at.valnetix.blooddonor.app.core.usecase.help.model

import androidx.annotation.Keep

/**
 * The model for the Help contacts.
 */
@Keep
data class HelpModelContacts(val email: String, val descriptionId: String)
