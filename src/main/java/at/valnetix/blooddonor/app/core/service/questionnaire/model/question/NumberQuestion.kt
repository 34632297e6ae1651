/*
 * Gson reads the key from "numberQuestion" and hint from a JSON field of the same name; either
 * stays null when absent.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.Question
import com.google.gson.annotations.SerializedName

@Keep
data class NumberQuestion(
	@SerializedName("numberQuestion") private val key: String?,
	val hint: String?
) : Question() { override fun getKey() = key }
