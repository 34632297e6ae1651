/*
 * Pairs a template name with the severities it is for and an optional, mutable question list.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model

import androidx.annotation.Keep
import questionnaire.model.Question

@Keep
data class Template(
        val template: String,
        val forSeverity: List<String>,
        val questions: MutableList<Question>?
)
