/*
 * Wraps the repository's selection store in a RetrieveImageCoroutine and returns whatever
 * runInCoroutineScope produces for it.
 */
package app.card.dashboard

import app.common.result.ui.runInCoroutineScope
import app.patient.photo.PatientServiceImpl
import app.patient.photo.RetrieveImageCoroutine

class DonorBitmapCoroutine(
    private val useCase: DashboardCardRepository
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // This is a hard cast, so any other store type throws ClassCastException.
        val resolution = useCase.selectionStore as PatientServiceImpl

        val action = RetrieveImageCoroutine(resolution)
        return runInCoroutineScope(action)
    }
}
