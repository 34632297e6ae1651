package app.questionnaire.usecase.impl

import app.common.result.ResultCallbacks
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [AnswersStateBuilder.build] for the given [QuestionnaireModel] on the current answers of the use case.
 */
internal object AnswersStateLoader {
    suspend fun load(
        model: QuestionnaireModel,
        useCase: QuestionnaireUseCaseImpl,
        callback: ResultCallbacks<Int, Any>,
        scope: CoroutineScope,
    ) {
        // The state is built from the map that updateAnswers passes to the block. No "sex" answer
        // is added on this path.
        useCase.updateAnswers { answers ->
            AnswersStateBuilder.build(model, useCase, callback, scope, answers)
        }
    }
}
