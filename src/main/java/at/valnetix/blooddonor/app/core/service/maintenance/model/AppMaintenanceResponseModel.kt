/*
 * Gson fills these types from the maintenance check's JSON response: the nested message holds an
 * AppStatus, read from the key "enum", plus its text.
 */
package at.valnetix.blooddonor.app.core.service.maintenance.model

import androidx.annotation.Keep

import app.status.AppStatus

import com.google.gson.annotations.SerializedName

@Keep
data class AppMaintenanceResponseModel(

        @field:SerializedName("message")
        val message: Message
) {
    /**
     * Keep stops code shrinking from removing or renaming this nested class, which Gson creates by
     * reflection.
     */
    @Keep
    data class Message(

            @field:SerializedName("enum")
            val enum: AppStatus,

            @field:SerializedName("text")
            val text: String
    )
}
