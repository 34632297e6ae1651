/*
 * Holds a statement-type answer as an Answer subtype, made of a nullable key and severity and no
 * answer text.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.answer

import androidx.annotation.Keep
import app.questionnaire.cache.serializer.AnswerExpressionEvaluator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.JsonAdapter as a

/**
 * kotlinx.serialization writes the fields as sKey and sSev, while Gson hands them to
 * AnswerExpressionEvaluator.
 */
@Keep
@Serializable
@a(AnswerExpressionEvaluator::class)
data class StatementAnswer(
    @SerialName("sKey")
    override val key: String?,
    @SerialName("sSev")
    override val severity: String?
) : Answer()
