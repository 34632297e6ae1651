/*
 * Turns a list of next events into camera bounds for the events map, through the presenter's two
 * mapBounds forms: one fits all located events, the other a circle around a single point.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import app.events.next.NextEventsContract
import app.events.next.NextEventsPresenterImpl
import at.valnetix.blooddonor.app.core.service.nextevents.model.Event
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import r.n_2

// Part of AppUtilsKt (see AppUtils.kt): the helper of the next events map.

/** Radius in metres of the camera circle around the nearest event. */
private const val NEAREST_EVENT_RADIUS_METERS = 10_000f

/**
 * Works out the camera bounds for the events just put on the map and hands them to [onBounds]:
 * the bounds of every located event, or with [aroundNearest] a circle around the first (nearest)
 * located one. Nothing is handed on when no event has a location.
 * Java's default form, updateEventMarkers$default, leaves [aroundNearest] false.
 */
fun NextEventsContract.updateEventMarkers(
    aroundNearest: Boolean,
    events: List<Event>?,
    onBounds: r.v.b.l_2<in LatLngBounds, n_2>,
) {
    // The cast needs the contract to be implemented by NextEventsPresenterImpl; any other
    // implementer throws ClassCastException.
    val presenter = this as NextEventsPresenterImpl
    // A null list counts as empty. Unlocated events are dropped before the choice, so "nearest" is
    // the first located event in list order.
    val located = events?.filter { it.hasLocation() }.orEmpty()
    if (located.isEmpty()) return
    if (aroundNearest) {
        // first() relies on the caller's ordering; nothing here sorts by distance.
        val nearest = located.first()
        // E.g. a nearest event at 48.2, 16.3 gives bounds around a 10 000 m circle centred there.
        presenter.mapBounds(LatLng(nearest.latitude(), nearest.longitude()), NEAREST_EVENT_RADIUS_METERS, onBounds)
    } else {
        presenter.mapBounds(located, onBounds)
    }
}

/**
 * Bit 1 marks aroundNearest as defaulted, so mask 1 fits all located events.
 */
@JvmName("updateEventMarkers\$default")
fun updateEventMarkersDefault(
    presenter: NextEventsContract,
    aroundNearest: Boolean,
    events: List<Event>?,
    onBounds: r.v.b.l_2<in LatLngBounds, n_2>,
    mask: Int,
    marker: Any?,
) = presenter.updateEventMarkers(if (mask and 1 != 0) false else aroundNearest, events, onBounds)
