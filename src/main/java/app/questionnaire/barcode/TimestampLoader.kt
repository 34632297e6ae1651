/*
 * Loads the stored answer time and formats it, or yields null when unset.
 */
package app.questionnaire.barcode

import app.common.result.ui.formatTimestamp
import app.questionnaire.usecase.impl.QuestionnaireRepository

class TimestampLoader(private val useCase: QuestionnaireBarcodeService) {
    suspend operator fun invoke() =
        (useCase.preferences as QuestionnaireRepository).preferences
            .getLong("f-answer-time", 0L)
            // 0 means no answer time has been stored
            .takeIf { it != 0L }
            ?.let { formatTimestamp(it) }
}
