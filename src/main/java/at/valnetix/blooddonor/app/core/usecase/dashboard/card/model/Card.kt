package at.valnetix.blooddonor.app.core.usecase.dashboard.card.model

import android.graphics.Bitmap

import androidx.annotation.Keep

/**
 * [Card] data model, holds all data needed for the card
 */

@Keep
data class Card(
    val bsc: String,
    val firstName: String,
    val lastName: String,
    val embossingLine: String?,
    val dateOfBirth: String,
    val id: String,
    val system: String,
    val phenotype: String,
    val bloodGroup: String,
    val bitmap: Bitmap?
)
