package at.valnetix.blooddonor.app.core.service.questionnaire.model

import androidx.annotation.Keep

/**
 * Blueprint class for the questionnaire scheme: the questionnaire sections, their templates and an id.
 */
@Keep
data class QuestionnaireModel(
        val questionnaire: MutableList<Questionnaire>,
        val templates: List<Template>,
        val id: String
)
