/*
 * View helpers that sort events for display, show a loading button's success state and check
 * result entries for component details. Each works only on the values passed in and keeps no
 * state.
 */
@file:JvmName("ViewUtils")
@file:JvmMultifileClass

package app.common.result.ui

// Part of the ViewUtils facade: the functions of ViewUtils.kt that need the events and results
// models (Google Maps types) and the loading-button library, kept apart so the rest builds
// without them.

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import at.valnetix.blooddonor.app.R
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event
import at.valnetix.blooddonor.app.core.service.results.model.Entry

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

// Sorts events by date, newest bstime first on the same date; returns them unsorted if sorting fails
fun Collection<Event>.filterEvents(): List<Event> {
    // E.g. two events on the same date with bstime 9 and 14 come out with 14 first, while an
    // earlier date always precedes a later one.
    return try {
        // compareBy uses compareValues, so a null date or bstime sorts first. If the comparison
        // throws, the original iteration order is returned.
        this.sortedWith(compareBy<Event> { it.date() }
                .thenByDescending { it.bstime })
    } catch (exception: Exception) {
        // toList copies in iteration order, so a failed sort still returns every event.
        this.toList()
    }
}

fun showSuccessState(btn: CircularProgressButton) {
    val successDrawable = ContextCompat.getDrawable(btn.context, R.drawable.ic_success_button_mark_white)
    val color = ContextCompat.getColor(btn.context, R.color.positive)
    // Without the drawable there is no bitmap, and doneLoadingAnimation is never called.
    val successBitmap = successDrawable?.toBitmap()
    if (successBitmap != null) {
        btn.doneLoadingAnimation(color, successBitmap)
    }
}

fun hasResourceComponents(entries: List<Entry>): Boolean {
    // An entry with a null resource or a null or empty component is ignored. An empty list gives
    // false.
    return entries.any { !it.resource?.component.isNullOrEmpty() }
}

/**
 * The same check under a second name: true when at least one entry has a non-empty component list.
 */
fun hasAdditionalDetails(entries: List<Entry>) = hasResourceComponents(entries)
