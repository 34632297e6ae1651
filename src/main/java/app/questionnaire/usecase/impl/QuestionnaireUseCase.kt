/*
 * Declares the questionnaire operations the screens suspend on; each reports through a
 * BooleanResult, a Boolean or a callback, and the model reaches callers only through the action of
 * fetchAndProcess.
 */
package app.questionnaire.usecase.impl

import android.content.SharedPreferences
import app.common.result.BooleanResult
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import questionnaire.model.Question

/**
 * What the screens ask of the questionnaire: load the model, save and read the answers, and
 * learn the outcome of the stored answers (handlers registered on an [AnswerState]).
 * QuestionnaireUseCaseImpl implements it.
 */
interface QuestionnaireUseCase {
    val preferences: SharedPreferences

    /**
     * The model is delivered to action, not returned; the start coroutines treat a success of true
     * as a failed load.
     */
    suspend fun fetchAndProcess(
        useRemote: Boolean,
        scopes: Array<out String>,
        action: suspend (QuestionnaireModel) -> Unit
    ): BooleanResult

    /**
     * Answers here may map to null, unlike the map updateAnswers hands out, whose values are
     * non-null.
     */
    suspend fun saveAnswers(
        answers: LinkedHashMap<String, Answer?>,
        postponeDuration: DeferralPeriod,
        onSaved: (() -> Unit)?
    ): BooleanResult

    suspend fun updateAnswers(storeAction: suspend (LinkedHashMap<String, Answer>) -> Unit)

    suspend fun collectChanges(block: (AnswerState) -> Unit)

    suspend fun runIfNotCompleted(action: () -> Unit): BooleanResult

    suspend fun processAnswers(action: suspend () -> Unit): BooleanResult

    suspend fun resetIfIncomplete(): Boolean

    suspend fun isQuestionnaireCompleted(): Boolean

    suspend fun findSexQuestion(): Question?
}
