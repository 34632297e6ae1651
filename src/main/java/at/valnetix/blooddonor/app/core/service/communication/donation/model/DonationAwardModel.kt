package at.valnetix.blooddonor.app.core.service.communication.donation.model

import androidx.annotation.Keep

/**
 * Model for donation awards.
 *
 * @property author List<Author>
 * @property entry List<Entry>
 * @property id String
 * @property resourceType String
 * @property timestamp String?
 */
@Keep
data class DonationAwardModel(
    val author: List<Author>,
    val entry: List<Entry>,
    val id: String,
    val resourceType: String,
    val timestamp: String?
) {
    /**
     * Model for award's author description.
     *
     * @property display String
     */
    @Keep
    data class Author(
        val display: String
    )

    /**
     * Model for donation by type award description.
     *
     * @property donationCount String
     * @property nextAward String
     * @property awardType String
     * @property text String
     */
    @Keep
    data class Entry(
        val donationCount: String,
        val nextAward: String,
        val awardType: String,
        val text: String
    )
}
