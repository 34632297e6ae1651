package app.questionnaire.usecase.impl

import app.common.result.ResultCallbacks
import at.valnetix.blooddonor.app.core.service.questionnaire.model.QuestionnaireModel
import kotlinx.coroutines.CoroutineScope

/**
 * Computes the answers state with the [QuestionnaireModel] obtained for the "patient" key.
 *
 * @param callback  The consumer-supplied [ResultCallbacks] to dispatch the result into.
 */
internal object AnswersStateFlow {

        /**
         * Returns whatever withQuestionnaireModel returns. The answers state itself reaches the
         * consumer only through callback.
         */
        suspend fun run(
            useCase: QuestionnaireUseCaseImpl,
            callback: ResultCallbacks<Int, Any>,
            scope: CoroutineScope
        ): Any? = useCase.fetchAndProcess(
            useRemote = false, scopes = arrayOf("patient")
        ) { model: QuestionnaireModel ->
            AnswersStateLoader.load(model, useCase, callback, scope)
        }
}
