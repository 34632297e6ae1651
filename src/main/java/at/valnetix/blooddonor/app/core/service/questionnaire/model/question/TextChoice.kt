/*
 * Unlike the Question types, this extends QuestionnaireItem; the key is read from "textChoice" and
 * returned by getKey, possibly null.
 */
package at.valnetix.blooddonor.app.core.service.questionnaire.model.question

import androidx.annotation.Keep
import questionnaire.model.QuestionnaireItem
import com.google.gson.annotations.SerializedName

@Keep
data class TextChoice(@SerializedName("textChoice") private val key: String?) : QuestionnaireItem() { override fun getKey() = key }
