package at.valnetix.blooddonor.app.core.service.barcode.model

import android.graphics.Bitmap
import androidx.annotation.Keep

/**
 * Container for barcode bitmap and decoded result.
 */
@Keep
data class Barcode(
    val bitmap: Bitmap?,
    val contents: String? = null
)
