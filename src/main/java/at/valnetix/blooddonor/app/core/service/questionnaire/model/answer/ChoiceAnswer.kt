/*
 * Models a choice answer that holds only a nullable key and a nullable severity, with no separate
 * value field.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.answer

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.questionnaire.cache.serializer.AnswerExpressionEvaluator
import com.google.gson.annotations.JsonAdapter as a

/**
 * Gson delegates this type to AnswerExpressionEvaluator, while kotlinx writes the fields as cKey
 * and cSev.
 */
@a(AnswerExpressionEvaluator::class)
@Keep
@Serializable
data class ChoiceAnswer(
    @SerialName("cKey")
    override val key: String?,
    @SerialName("cSev")
    override val severity: String?
) : Answer()
