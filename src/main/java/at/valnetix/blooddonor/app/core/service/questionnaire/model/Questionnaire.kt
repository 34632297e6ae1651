/*
 * Describes one questionnaire section and its mutable list of questions, and exposes its nullable
 * scope list through the ScopedItem interface.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model

import androidx.annotation.Keep
import questionnaire.model.Question
import questionnaire.scope.ScopedItem

@Keep
data class Questionnaire(
        val section: String,
        val questions: MutableList<Question>,
        private val scopes: List<String>?
): ScopedItem { override fun getScopes() = scopes }
