/*
 * Runs the steps of starting the questionnaire from the presenter: check the stored answers, show
 * a continue-or-cancel dialog, or load the questionnaire and hand its model to the next step; a
 * failed load completes the shared ScopedResponse exceptionally.
 */
package app.ui.home.actions.questionnaire.coroutines

import androidx.appcompat.app.AlertDialog
import app.common.result.ScopedResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine blocks of the quick action "start questionnaire" that QuestionnairePresenterImpl,
 * DialogDismissLambda and StartQuestionnaireLambda launch with s0.o0 on the presenter's (UI)
 * scope. Their innermost steps are the compiled StartQuestionnaireCoroutine,
 * QuestionnaireListenerCoroutine and ContinueNavigationCoroutine (through showDialog).
 */

/**
 * startQuestionnaire: with answers already stored, shows the dialog of [dialogFactory] (its
 * texts depend on whether the questionnaire was completed) whose buttons continue or cancel;
 * without answers, loads the questionnaire and starts it at the region selection; a failed load
 * completes [result] exceptionally.
 */
class StartQuestionnaireAsyncCoroutine(
    private val result: ScopedResponse<Unit, Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val presenter: QuestionnairePresenterImpl,
    private val dialogFactory: (Boolean) -> AlertDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = presenter.dataSource
        // This runs first so its answer is fixed before the dialog lambda captures it as
        // completed.
        val completed = source.resetIfIncomplete()
        // The success of runIfNotCompleted decides the branch: only when it is true does the load
        // below run, since && short-circuits.
        val noAnswers = source.runIfNotCompleted { ShowDialogLambda(dialogFactory, completed, presenter, result).invoke() }.success
        // fetchAndProcess answers true when nothing could be loaded.
        if (noAnswers && source.fetchAndProcess(true, arrayOf("patient")) { model ->
                StartQuestionnaireCoroutine(presenter, result, null).invoke(model, null)
            }.success) {
            // Reached when the load reports success, meaning no model arrived; otherwise
            // StartQuestionnaireCoroutine carries on with result.
            result.exceptionally()
        }
    }
}

/**
 * A button of the existing-answers dialog: the positive one (-1) continues the stored answers in
 * the questionnaire; the other (cancel) leaves them as they are.
 */
class DialogButtonCoroutine(
    private val which: Int,
    private val presenter: QuestionnairePresenterImpl,
    private val callback: ScopedResponse<Unit, Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button ends here without completing
        // callback.
        if (which == -1) {
            presenter.showDialog.invoke(callback, true)
        }
    }
}

/** Loads the questionnaire, then starts it at the region selection (QuestionnaireListenerCoroutine); a failed load completes [callback] exceptionally. */
class QuestionnaireAwaitCoroutine(
    private val presenter: QuestionnairePresenterImpl,
    private val callback: ScopedResponse<Unit, Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same load as in StartQuestionnaireAsyncCoroutine, with
        // QuestionnaireListenerCoroutine receiving the model.
        if (presenter.dataSource.fetchAndProcess(true, arrayOf("patient")) { model ->
            QuestionnaireListenerCoroutine(presenter, callback, null).invoke(model, null)
        }.success) {
            // Reached only when fetchAndProcess reports success, that is, when nothing was loaded.
            callback.exceptionally()
        }
    }
}
