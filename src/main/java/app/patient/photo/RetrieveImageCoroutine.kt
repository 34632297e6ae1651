package app.patient.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class RetrieveImageCoroutine(
    private val owner: PatientServiceImpl
) : suspend () -> Bitmap? {
    /**
     * Reads image, if found.
     * @return Bitmap of the retrieved image, or null if failed.
     */
    override suspend operator fun invoke(): Bitmap? {
        val bytes = owner.securityScheduler.readEncryptedBytes(owner.IMAGE_KEY)
        // Null when nothing is stored under IMAGE_KEY; otherwise the whole array is decoded.
        return bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
}
