/*
 * Runs store.awaitQuestionnaire with the given response in GlobalScope; both invoke forms do the
 * same work.
 */
package app.ui.questionnaire

import app.common.result.ScopedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class QuestionnaireAsyncResult(
    private val scope: ScopedResponse<Any?, Any?>,
    private val store: QuestionnaireStore
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // invoke suspends until QuestionnaireLoadAsync finishes on Dispatchers.Default.
        GlobalScope.async(Dispatchers.Default) {
            // The response goes to awaitQuestionnaire as is, so results reach the caller through
            // it, not through the Unit that invoke returns.
            store.awaitQuestionnaire(scope)
        }.await()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
