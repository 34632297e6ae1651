/*
 * Holds a free-text answer as an Answer subtype, with a required non-null answer string beside a
 * nullable key and severity.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.answer

import androidx.annotation.Keep
import app.questionnaire.cache.serializer.AnswerExpressionEvaluator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.JsonAdapter as a

/**
 * kotlinx.serialization renames key and severity to tKey and tSev but keeps answer unchanged,
 * while Gson uses AnswerExpressionEvaluator.
 */
@Keep
@Serializable
@a(AnswerExpressionEvaluator::class)
data class TextAnswer(
    @SerialName("tKey")
    override val key: String?,
    val answer: String,
    @SerialName("tSev")
    override val severity: String?
) : Answer()
