/*
 * Rebuilds the next-events map when a list of events arrives. It clears the selected marker, hides
 * the selected-event card, empties the cluster manager's item store and adds each event that has a
 * location. It then calls the manager's d(), asks the presenter to update markers with a
 * MapBoundsUpdater, and finally shows the list relative to the last location or without
 * coordinates.
 */
package app.events.next;

import androidx.cardview.widget.CardView;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;
import at.valnetix.blooddonor.app.ui.events.NextEventsFragment;

import java.util.List;

import app.common.ResourceIds;
import app.nextevents.location.EventLocation;
import app.ui.nextevents.EventMarkerController;
import app.common.AppUtilsKt;

import o.e.f.a.e.k.g;

import r.n_2;
import r.v.c.l_2;

public final class EventsLoadedHandler extends l_2 implements r.v.b.l_2 {
	public final NextEventsFragment fragment;

	@Override
	public Object j(Object value) {

		// A null list still clears the map and reaches showEvents, but adds no items.
		List<Event> data = (List<Event>) value;
		EventMarkerController eventMarkerController = fragment.clusterRenderer;
		if (eventMarkerController != null) {
			eventMarkerController.selectedEvent = null;
		}
		CardView cardView = (CardView) fragment.getCachedView(ResourceIds.selectedEventCardView);
		if (cardView != null) {
			cardView.setVisibility(8);
		}
		// remove all cluster items while the algorithm is locked
		AppUtilsKt.logger(fragment);
		o.e.f.a.e.d<Event> clusterManager = fragment.clusterManager;
		if (clusterManager != null) {
			g algorithm = clusterManager.d;
			// f() and g() bracket each change to b, and the finally block runs g() even if the
			// call between them throws.
			algorithm.f();
			try {
				algorithm.b.c();
			} finally {
				algorithm.g();
			}
		}
		if (data != null) {
			for (Event event : data) {
				// Events without a location get no cluster item, yet are still passed to
				// showEvents.
				if (event.hasLocation()) {
					o.e.f.a.e.d<Event> manager = fragment.clusterManager;
					if (manager != null) {
						g itemAlgorithm = manager.d;
						itemAlgorithm.f();
						try {
							itemAlgorithm.b.e(event);
						} finally {
							itemAlgorithm.g();
						}
					}
				}
			}
		}
		AppUtilsKt.logger(fragment);
		o.e.f.a.e.d<Event> eventClusterManager = fragment.clusterManager;
		if (eventClusterManager != null) {
			eventClusterManager.d();
		}
		NextEventsContract contract = fragment.getPresenter();
		if (contract != null) {
			AppUtilsKt.updateEventMarkers$default(
					contract,
					false,
					data,
					new MapBoundsUpdater(fragment),
					1,
					null
			);
		}
		EventLocation eventLocation = fragment.lastLocation;
		kotlin.Unit resultData;
		// Example: a last location with lat and lon calls showEvents(data, lat, lon); a null one
		// leaves resultData null, so the check below calls showEvents(data, null, null) instead,
		// and only one call happens.
		if (eventLocation != null) {
			AppUtilsKt.logger(fragment);
			fragment.showEvents(data, eventLocation.lat, eventLocation.lon);
			resultData = n_2.a;
		} else {
			resultData = null;
		}
		if (resultData == null) {
			AppUtilsKt.logger(fragment);
			fragment.showEvents(data, null, null);
		}
		return n_2.a;
	}

	/**
	 * @param fragment [NextEventsFragment]
	 */
	public EventsLoadedHandler(NextEventsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

}
