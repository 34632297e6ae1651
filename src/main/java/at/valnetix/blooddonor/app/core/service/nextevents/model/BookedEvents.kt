/*
 * Plain data classes that mirror the nested JSON of the booked-appointments bundle: entry, then
 * resource, then supportingInformation, then identifier. @Keep keeps their names, so
 * reflection-based parsing still matches the fields after shrinking.
 */
package at.valnetix.blooddonor.app.core.service.nextevents.model

import androidx.annotation.Keep

/**
 * The donor's booked appointments (a bundle from appointmentBooking/appUser/Appointment?status=booked):
 * each entry's resource carries the comment, the ISO zoned start date and, in its supporting
 * information, the identifier of the event it was booked for.
 */
@Keep
data class BookedEvents(val entry: List<BookedEvent>)

@Keep
data class BookedEvent(val resource: BookedResource)

@Keep
data class BookedResource(
    val comment: String?,
    val startDate: String?,
    val supportingInformation: List<SupportingInformation>
)

@Keep
data class SupportingInformation(val identifier: Identifier)

@Keep
data class Identifier(val value: String?)
