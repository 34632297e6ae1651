package at.valnetix.blooddonor.app.core.service.questionnaire.model

import androidx.annotation.Keep
import app.questionnaire.cache.StringKeyMap
import com.google.gson.annotations.SerializedName

/**
 * This is a blueprint class for scheme where you have question catalog AND the corresponding texts, read from the "json_en" entry (English texts).
 */
@Keep
data class QuestionnaireWithTextsDownloadable(
        val questionnaireModel: QuestionnaireModel,
        @SerializedName("json_en")
        val texts: StringKeyMap
)
