package app.ui.dialogs

import app.questionnaire.usecase.impl.QuestionnaireRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QuestionnaireBarCodeUnavailableAction(
    private val presenter: ComponentLogger,
    private val onUnavailable: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // Returns without calling onUnavailable while personal data is incomplete, so the bar code
        // check only runs after that.
        if (!presenter.repository.isPersonalDataComplete()) {
            return
        }
        // No id of a completed questionnaire is stored, so there is no bar code to show
        if ((presenter.settings as QuestionnaireRepository).preferences.getString("q-id-for-completed", null).isNullOrBlank()) {
            onUnavailable()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
