/*
 * Models a yes/no questionnaire answer that carries a nullable key and a nullable severity.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.answer

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.questionnaire.cache.serializer.AnswerExpressionEvaluator
import com.google.gson.annotations.JsonAdapter as a

@a(AnswerExpressionEvaluator::class)
@Keep
@Serializable
data class BooleanAnswer(
    @SerialName("bKey")
    override val key: String?,
    val value: Boolean,
    @SerialName("bSev")
    override val severity: String?
) : Answer()
