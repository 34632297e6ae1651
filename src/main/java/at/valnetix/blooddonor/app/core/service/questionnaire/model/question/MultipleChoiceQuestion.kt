/*
 * Gson maps the key from "multipleChoiceQuestion", and getKey returns it; @Keep shields this
 * reflectively built class from code shrinking.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.Question
import com.google.gson.annotations.SerializedName

@Keep
data class MultipleChoiceQuestion(
	@SerializedName("multipleChoiceQuestion") private val key: String?
) : Question() { override fun getKey() = key }
