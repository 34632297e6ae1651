/*
 * Models a numeric questionnaire answer that holds a Float beside a nullable key and a nullable
 * severity.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.answer

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.questionnaire.cache.serializer.AnswerExpressionEvaluator
import com.google.gson.annotations.JsonAdapter as a

/**
 * Under kotlinx, severity is written as tSev and answer under its property name, while Gson
 * delegates to AnswerExpressionEvaluator.
 */
@a(AnswerExpressionEvaluator::class)
@Keep
@Serializable
data class NumberAnswer(
    @SerialName("nKey")
    override val key: String?,
    val answer: Float,
    @SerialName("tSev")
    override val severity: String?
) : Answer()
