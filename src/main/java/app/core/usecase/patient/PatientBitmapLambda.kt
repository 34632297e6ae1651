/*
 * Loads a bitmap by running RetrieveImageCoroutine on the remote source, cast to the photo
 * service, through runSuspendCatching; the result may be null.
 */
package app.core.usecase.patient

import android.graphics.Bitmap
import app.common.result.ui.runSuspendCatching
import app.patient.photo.PatientServiceImpl as PatientPhotoRepository
import app.patient.photo.RetrieveImageCoroutine

class PatientBitmapLambda(val u: PatientUseCaseImpl): suspend () -> Bitmap? {
    override suspend fun invoke(): Bitmap?{
        return runSuspendCatching(RetrieveImageCoroutine(u.remoteSource as PatientPhotoRepository))
    }
}
