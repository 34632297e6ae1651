package app.ui.home.dashboard

import app.usecase.region.model.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns without calling the callback when the score is too low; otherwise the callback gets the
 * region's contact email, or null for other regions, a missing model or missing contact.
 */
suspend fun showRatingDialog(presenter: DashboardPresenterImpl, callback: (email: String?) -> Unit) {
    if (!presenter.userActivityScorer.hasEnoughScore()) {//skip dialog
        return
    }

    val selectedRegion = presenter.regionPreferences.getSelectedRegion()
    // Each region maps to a fixed position in the help model's region contacts; the cached model is used when present
    val regionEmail = when (selectedRegion) {
        Region.WIEN -> (presenter.helpUseCase.model ?: presenter.helpUseCase.loadHelpModel())?.regionContacts?.get(2)?.email
        Region.UPPER_AUSTRIA -> (presenter.helpUseCase.model ?: presenter.helpUseCase.loadHelpModel())?.regionContacts?.get(0)?.email
        Region.KARNTEN -> (presenter.helpUseCase.model ?: presenter.helpUseCase.loadHelpModel())?.regionContacts?.get(1)?.email
        else -> null
    }

    withContext(Dispatchers.Main) {
        callback(regionEmail)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
class ShowRatingDialogCoroutine(
    private val presenter: DashboardPresenterImpl,
    private val callback: (String?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showRatingDialog(presenter, callback)
    }
}
