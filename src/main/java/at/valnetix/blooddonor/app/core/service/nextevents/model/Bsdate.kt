package at.valnetix.blooddonor.app.core.service.nextevents.model

import androidx.annotation.Keep

/**
 * Date as delivered with the next events information.
 *
 * @param date the date.
 * @param timezone the time zone.
 * @param timezone_type the time zone type.
 */
@Keep
data class Bsdate(
        val date: String,
        val timezone: String,
        val timezone_type: String
)
