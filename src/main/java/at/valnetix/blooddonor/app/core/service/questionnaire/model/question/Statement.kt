/*
 * A Question whose key Gson binds from "statement"; getKey exposes that value, which may be null.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.Question
import com.google.gson.annotations.SerializedName

@Keep
data class Statement(
	@SerializedName("statement") private val key: String?
) : Question() { override fun getKey() = key }
