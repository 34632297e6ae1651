package at.valnetix.blooddonor.app.core.usecase.user.model

import androidx.annotation.Keep
import app.common.result.ui.runOrNull
import app.usecase.user.format.AddLeadingZerosToDaysAction
import app.usecase.user.format.AsBirthDateAction
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The POJO for user's personal data.
 */
@Keep
data class PersonalData(
    /**
     * The user first name.
     */
    val firstName: String,

    /**
     * The user last name.
     */
    val lastName: String,

    /**
     * The user gender.
     */
    val gender: Gender,

    /**
     * The user birth date as text.
     */
    val birthDateString: String,

    /**
     * The user address.
     */
    val address: String,

    /**
     * The user academic degree.
     */
    val academicDegree: String,

    /**
     * The user postal code.
     */
    val postalCode: String,

    /**
     * The user city.
     */
    val city: String,

    /**
     * The user phone number.
     */
    val phone: String
) {

    /**
     * Returns the JSON object that represents this object for the QR code.
     */
    fun getJsonForQrCode(
        email: String?,
        idCbNumber: String?,
        userAccessCode: String?,
        userWeight: Int?,
        userHeight: Int?
    ): JsonObject = buildJsonObject {

        // Null ids and access codes leave their keys out of the object entirely rather than
        // writing JSON null.
        idCbNumber?.let { put("id-cb", it.trim()) }

        userAccessCode?.let { put("ac", it.trim()) }

        //-----[personal data]-----
        put("f", firstName.trim())
        put("l", lastName.trim())
        email?.let { put("m", it.trim()) }
        if (!academicDegree.isBlank()) {
            put("deg", academicDegree.trim())
        }
        put("str", address.trim())
        put("zip", postalCode.trim())
        val cityString = city.trim()
        put("city", cityString)
        // each formatting step keeps the previous value when it yields null
        var userBirthDate = birthDateString
        runOrNull(AsBirthDateAction(userBirthDate))?.let { userBirthDate = it }
        // This step reads the output of the birth-date conversion above, so swapping the two
        // changes its input.
        runOrNull(AddLeadingZerosToDaysAction(userBirthDate))?.let { userBirthDate = it }
        // The blank check runs after formatting, so a date that neither step can convert is still
        // written as its raw trimmed text.
        if (!userBirthDate.isBlank()) {
            put("b", userBirthDate.trim())
        }
        if (!phone.isBlank()) {
            put("mp", phone.trim())
        }

        //-----[user data]-----
        userHeight?.let { put("h", it) }
        // Height and weight go out as JSON numbers, not strings, and only when given.
        userWeight?.let { put("w", it) }
    }
}
