package app.core.usecase.patient

import android.graphics.Bitmap
import app.common.result.BooleanResult
import w.b.a.a.b.ug

/**
 * The members PatientUseCase's callers use (card, settings and personal-data presenters), as the
 * suspend functions PatientUseCaseImpl declares.
 */
interface PatientUseCaseSource {
    suspend fun fetchPatient(): ug?

    suspend fun verifyPatient(verificationBlock: suspend (ug, Bitmap?) -> Unit): BooleanResult

    suspend fun runWithPatient(block: suspend (ug) -> Unit): BooleanResult

    suspend fun verifyAndNotify(notification: () -> Unit)

    suspend fun verifySuspendAndNotify(suspendNotification: suspend () -> Unit)

    suspend fun verifiedNotify(notification: () -> Unit)

    suspend fun verifiedSuspendNotify(suspendNotification: suspend () -> Unit)
}
