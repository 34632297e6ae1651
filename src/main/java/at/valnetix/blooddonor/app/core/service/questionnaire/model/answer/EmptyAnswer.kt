/*
 * One shared instance stands for every unanswered question; its key and severity are always null.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.answer

import kotlinx.serialization.Serializable

/** An answer with no option chosen. */
@Serializable
object EmptyAnswer : Answer() {
    override val key: String? get() = null
    override val severity: String? get() = null
}
