/*
 * Wraps a list of events and provides the time-range parsing and two-pass ordering, passing itself
 * to the sort comparators.
 */
package at.valnetix.blooddonor.app.core.service.nextevents.model

import androidx.annotation.Keep
import app.nextevents.sort.EventDateComparator
import app.nextevents.sort.EventTimeComparator
import app.nextevents.sort.EventTimeTieBreakComparator
import java.time.LocalTime

@Keep
data class NextEvents(
    val array: List<Event>
) {

    /**
     * Pads a single-digit hour, so "8:30" becomes "08:30", which LocalTime.parse accepts.
     */
    private fun correctMissingLeadingZero(time: String): String {
        return if (time.length == 4) "0$time" else time
    }

    /**
     * Parses the first "start-end" range of a time string (ranges separated by "&", whitespace ignored).
     */
    fun parseTime(time: String): Pair<LocalTime, LocalTime> {
        // Example: "8:00 - 12:00 & 14:00-16:00" gives 08:00 to 12:00. A range without "-" yields
        // the same time for start and end, and malformed text throws.
        val bstimeFiltered = time.filterNot { it.isWhitespace() }.split("&")
        val bsStartTime = LocalTime.parse(correctMissingLeadingZero(bstimeFiltered[0].substringBefore("-")))
        val bsEndTime = LocalTime.parse(correctMissingLeadingZero(bstimeFiltered[0].substringAfter("-")))
        return Pair(bsStartTime, bsEndTime)
    }

    /**
     * The second sortedWith is stable, so events it ranks equal keep their order from the first
     * pass.
     */
    fun sortEvents(events: List<Event>) =
        events.sortedWith(EventTimeTieBreakComparator<Event>(EventDateComparator<Event>(), this))
            .sortedWith(EventTimeComparator(this))
}
