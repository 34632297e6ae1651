package at.valnetix.blooddonor.app.core.service.maintenance.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Request to check app maintenance.
 *
 * @param accountId user account identifier
 * @param appVersion app version
 * @param clientType client type
 * @param os operating system
 * @param osVersion the os version
 * @param manufacturer device manufacturer
 * @param model the model of the device
 */
@Keep
data class AppMaintenanceRequestModel(

        @field:SerializedName("accountId")
        val accountId: String,

        @field:SerializedName("appVersion")
        val appVersion: String,

        @field:SerializedName("clientType")
        val clientType: String,

        @field:SerializedName("manufacturer")
        val manufacturer: String,

        @field:SerializedName("model")
        val model: String,

        @field:SerializedName("os")
        val os: String,

        @field:SerializedName("osVersion")
        val osVersion: String
)
