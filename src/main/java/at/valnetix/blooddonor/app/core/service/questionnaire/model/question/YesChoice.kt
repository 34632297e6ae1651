/*
 * A QuestionnaireItem whose key Gson takes from "yesChoice"; as a data class, its equality
 * compares only that key.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.QuestionnaireItem
import com.google.gson.annotations.SerializedName

@Keep
data class YesChoice(@SerializedName("yesChoice") private val key: String?) : QuestionnaireItem() { override fun getKey() = key }
