package at.valnetix.blooddonor.app.core.service.communication.donation.model

import androidx.annotation.Keep

/**
 * Model for donation permissions.
 *
 * @property author List<Author>
 * @property entry List<Entry>
 * @property id String
 * @property resourceType String
 * @property timestamp String?
 */
@Keep
data class DonationPermissionModel(
    val author: List<Author>,
    val entry: List<Entry>,
    val id: String,
    val resourceType: String,
    val timestamp: String?
) {
    /**
     * Model for donation permission description.
     *
     * @property date String?
     * @property donationType String
     * @property text String
     * @property type String
     */
    @Keep
    data class Entry(
        val date: String?,
        val donationType: String,
        val text: String,
        val type: String
    )

    /**
     * Model for author info.
     *
     * @property display String
     */
    @Keep
    data class Author(
        val display: String
    )
}
