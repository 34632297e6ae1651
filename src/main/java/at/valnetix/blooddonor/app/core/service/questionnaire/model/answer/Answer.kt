/*
 * Sealed base of the serialized answer types. Subclasses supply key and severity, while
 * questionKey is a mutable field kept on the base.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.answer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Base of the stored answers (CBOR under "answers-data"): each answer has the key of the chosen
 * option and the severity it carries; questionKey names the question it answers where a caller
 * sets it (the sex question).
 */
@Serializable
@SerialName("ans")
sealed class Answer {
    /**
     * These are nullable so that an answer with nothing chosen, such as EmptyAnswer, can carry
     * null.
     */
    abstract val key: String?
    abstract val severity: String?
    var questionKey: String? = null
}
