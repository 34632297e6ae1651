/*
 * Adds a "sex" choice answer, built from the stored gender key, to the answers map, then passes
 * that same map to a callback. The lookup is awaited first, so block always sees the added entry.
 */
package app.questionnaire.usecase.impl

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.ChoiceAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Adds the "sex" answer taken from the personal data, if known, and passes the answers to [block].
 */
internal object AnswersCollector {
    suspend fun collect(
        useCase: QuestionnaireUseCaseImpl,
        answers: LinkedHashMap<String, Answer>,
        block: suspend (LinkedHashMap<String, Answer>) -> Unit,
    ) {
        val sex: String? = GlobalScope.async(Dispatchers.Default) {
            SexAnswerLoader.load(useCase)
        }.await()

        // With no stored gender, the map reaches block unchanged.
        if (sex != null) {
            val answer = ChoiceAnswer(sex, "none")
            answer.questionKey = "sex"
            answers["sex"] = answer
        }
        block(answers)
    }
}
