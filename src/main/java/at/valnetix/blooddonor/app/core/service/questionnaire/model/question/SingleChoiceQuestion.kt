/*
 * The key comes from the JSON field "singleChoiceQuestion"; @Keep stops code shrinking from
 * removing this class that Gson builds reflectively.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.Question
import com.google.gson.annotations.SerializedName

@Keep
data class SingleChoiceQuestion(
	@SerializedName("singleChoiceQuestion") private val key: String?
) : Question() { override fun getKey() = key }
