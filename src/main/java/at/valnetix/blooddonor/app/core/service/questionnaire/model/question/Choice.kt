package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.QuestionnaireItem
import com.google.gson.annotations.SerializedName

@Keep
data class Choice(@SerializedName("choice") private val key: String?) : QuestionnaireItem() { override fun getKey() = key

	// Keeps the base class representation instead of the generated one.
	override fun toString(): String = super.toString()
}
