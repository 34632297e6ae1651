package at.valnetix.blooddonor.app.core.usecase.help.model

import androidx.annotation.Keep

/**
 * The POJO for the help screen.
 */
@Keep
data class HelpModel(
    /**
     * All contact persons for help.
     */
    val regionContacts: List<HelpModelContacts>,
    /**
     * The phone number to use for help.
     */
    val phoneNumber: String,
    /**
     * The website url name in text.
     */
    val websiteDisplayLink: String,

    /**
     * The website url.
     */
    val websiteUrl: String
)
