package app.patient.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import at.valnetix.blooddonor.app.core.service.communication.patient.model.UserPhoto
import java.util.Base64

class DecodeUserPhotoCoroutine(
    private val photo: UserPhoto,
    private val owner: PatientServiceImpl
) {
    /**
     * Processes user photo by saving the decoded image and returning a Bitmap.
     * @return Bitmap of the image, or null if failed.
     */
    suspend operator fun invoke(): Bitmap? {
        val decodedBytes = Base64.getDecoder().decode(photo.data)


        // Bytes are saved under IMAGE_KEY before decoding, so they stay stored even if decoding
        // returns null.
        owner.securityScheduler.saveBytes(owner.IMAGE_KEY, decodedBytes)
        // Only the first photo.size bytes are decoded.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, photo.size.toInt())
    }
}
