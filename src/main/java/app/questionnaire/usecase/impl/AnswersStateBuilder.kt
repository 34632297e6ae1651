package app.questionnaire.usecase.impl

import android.util.Log
import app.common.result.ResultCallbacks
import app.common.result.ui.runSuspendCatching
import app.questionnaire.cache.serializer.AnswerExpressionEvaluator
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.NumberQuestion
import kotlinx.coroutines.CoroutineScope
import questionnaire.model.Question

/**
 * Computes the state of the questionnaire answers and dispatches it to [callback]:
 * - 0: no answer of a shown question is missing and no answer has a critical severity
 * - 1: at least one answer has a critical severity (not blank, "low" or "none")
 * - 2: an answer of a shown question is missing and no answer has a critical severity
 */
internal object AnswersStateBuilder {
    suspend fun build(
        model: QuestionnaireModel,
        useCase: QuestionnaireUseCaseImpl,
        callback: ResultCallbacks<Int, Any>,
        scope: CoroutineScope,
        answers: LinkedHashMap<String, Answer>,
    ) {
        // Step 1 & 2 – gather & filter questions by 'onlyIf' condition
        val allQuestions = model.questionnaire
            .flatMap { it.questions }
            .filter { question ->
                question.onlyIf?.let { AnswerExpressionEvaluator.INSTANCE.matchesExpression(it, answers) } ?: true
            }

        // Step 3 – always add the "tr-h" and "tr-w" questions
        val questionsWithBiometrics: List<Question> = allQuestions.toMutableList().also {
            // Added so that answers under "tr-h" and "tr-w" are checked in step 6 even when no
            // model question has these keys.
            it.add(NumberQuestion("tr-h", null))
            it.add(NumberQuestion("tr-w", null))
        }

        // Step 4 – collect the valid answers
        val filteredAnswers = runSuspendCatching {
            // If this yields null, no answer counts as critical, and the result can only be 0 or
            // 2.
            NonEmptyAnswersFilter(answers, null)(null) as Map<String, Answer?>
        }

        val ansCount = filteredAnswers?.size
        Log.d("AnswersStateBuilder", "Found $ansCount valid answers.")
        Log.d("AnswersStateBuilder", "Answers -> $filteredAnswers")

        // Step 5 – find critically severe answers
        val criticalAnswers = mutableListOf<Answer>()
        filteredAnswers?.values?.forEach { answer ->
            val sev = answer?.severity
            // Any other severity counts as critical. For example, "high" is critical, while "low",
            // "none" and blank are not.
            if (answer != null && sev != null && sev.isNotBlank() && sev != "low" && sev != "none") {
                criticalAnswers.add(answer)
            }
        }

        // Step 6 – collect (key, answer) for questions still present in answers map
        val validQuestionAnswers: Map<String, Answer> = answers
            .filter { (key, _) -> questionsWithBiometrics.any { it.getKey() == key } }

        // Step 7 – determine result
        if (!validQuestionAnswers.values.any { it == null }) {
            // Null map values mark missing answers. Only keys of shown questions or "tr-h"/"tr-w"
            // are checked, and a critical answer outranks a missing one.
            callback.dispatch(
                if (criticalAnswers.isNotEmpty()) 1 else 0,
                null,
                scope,
            )
        } else if (criticalAnswers.isEmpty()) {
            callback.dispatch(2, null, scope)
        } else {
            callback.dispatch(1, null, scope)
        }
    }
}
