/*
 * Describes one event as read by Gson, whose SerializedName annotations map snake_case keys, and
 * lets it serve as a map cluster item. Coordinates arrive as text and are parsed again on each
 * call, with 0.0 meaning none. The date is parsed on demand from bsdate. Other fields are joined
 * into address, title and schedule strings for display. relativeDistanceKm and isBooked are
 * mutable and start out null and false, so they can be filled in after the event is built.
 */
package at.valnetix.blooddonor.app.core.service.nextevents.model

import androidx.annotation.Keep
import app.common.result.ui.formatShort
import app.common.result.ui.runOrNull
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Keep
data class Event(
    val bsdate: Bsdate,
    val bstime: String,
    val identifier: String?,
    val city: String,
    val comment: String,
    val description: String,
    val district: String,
    val email: String,
    @SerializedName("federal_state") val federalState: String,
    val ics: String,
    val lat: String,
    val link: String,
    val lon: String,
    val street1: String,
    val street2: String,
    val telephone: String,
    val uid: String,
    val zip: String,
    var relativeDistanceKm: Float? = null,
    val trs: String?,
    @SerializedName("trs_venue_link") val trsVenueLink: String?,
    @SerializedName("trs_appointment_link") val trsAppointmentLink: String?,
    @SerializedName("trs_app_appointment_link") val trsAppAppointmentLink: String?,
    var isBooked: Boolean = false
) : ClusterItem {

    fun street(): String = street1 ?: street2

    /**
     * Latitude as a number, or 0.0 if it cannot be parsed.
     */
    fun latitude(): Double = lat.toDoubleOrNull() ?: 0.0

    /**
     * Longitude as a number, or 0.0 if it cannot be parsed.
     */
    fun longitude(): Double = lon.toDoubleOrNull() ?: 0.0

    /**
     * Unparseable coordinates become 0.0, so such an event sits at latitude 0, longitude 0; check
     * hasLocation before placing it.
     */
    override fun getPosition(): LatLng = LatLng(latitude(), longitude())

    /**
     * Same "city, zip" text as eventListItemTitle, while getSnippet and eventDetailsTitle share
     * the longer "description, zip, city" form.
     */
    override fun getTitle(): String = "$city, $zip"

    override fun getSnippet(): String = "$description, $zip, $city"

    /**
     * True if neither coordinate is 0.0.
     */
    fun hasLocation(): Boolean = latitude() != 0.0 && longitude() != 0.0

    fun eventAddressDescription(): String {
        return "${street()}\n$zip $city\n$district"
    }

    fun eventListItemTitle(): String = "$city, $zip"

    /**
     * Full German weekday and month names with a two-digit day and four-digit year.
     */
    fun eventScheduleDescription(): String =
        date()?.format(DateTimeFormatter.ofPattern("EEEE, dd. MMMM yyyy").withLocale(Locale.GERMAN)).toString()

    fun eventDateTimeFormatted(): String {
        val date = date().formatShort()
        // Adds the raw bstime text and "Uhr" only when bstime has visible characters; otherwise
        // only the short date is returned.
        return if (bstime.isNotBlank()) "$date $bstime Uhr" else date
    }

    fun eventDetailsTitle(): String {
        return "$description, $zip, $city"
    }

    /**
     * The event date taken from [bsdate], or null if it cannot be parsed.
     */
    fun date(): LocalDate? = runOrNull { parseDateString(bsdate.date) }

    /**
     * Keeps only the text before the first space, so a date followed by a time of day is parsed as
     * just the date; LocalDate.parse needs ISO form and throws on anything else.
     */
    private fun parseDateString(dateString: String) =
        LocalDate.parse(dateString.split(" ")[0])
}
