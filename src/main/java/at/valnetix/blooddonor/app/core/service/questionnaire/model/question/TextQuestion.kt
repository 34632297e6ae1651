/*
 * Gson reads the key from "textQuestion"; getKey hands back that value, which is null if the field
 * is absent.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.Question
import com.google.gson.annotations.SerializedName

@Keep
data class TextQuestion(
	@SerializedName("textQuestion") private val key: String?
) : Question() { override fun getKey() = key }
