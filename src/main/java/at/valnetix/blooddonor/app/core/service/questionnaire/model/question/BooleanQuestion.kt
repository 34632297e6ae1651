/*
 * Gson fills the key from the JSON field "booleanQuestion"; getKey returns it, or null when that
 * field is missing.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.Question
import com.google.gson.annotations.SerializedName

@Keep
data class BooleanQuestion(
	@SerializedName("booleanQuestion") private val key: String?
) : Question() { override fun getKey() = key }
