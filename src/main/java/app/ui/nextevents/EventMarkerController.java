/*
 * Renders event markers for a clustered map and tracks one selected event: the render hooks hand
 * their work to ViewUtils.runSafely as lambda objects, refreshSelection re-icons the markers
 * already on the map, and eventOf picks an event from a tapped cluster. Markers are matched to
 * events through their tag, which bindMarker sets, and events are compared by uid, not by
 * identity.
 */
package app.ui.nextevents;

import android.content.Context;

import androidx.core.content.ContextCompat;

import at.valnetix.blooddonor.app.core.service.nextevents.model.Event;

import java.util.Collection;

import app.common.result.ui.ViewUtils;

import o.e.a.b.i.i;
import o.e.f.a.e.d;

/**
 * Cluster renderer of the next events map: every event is a blood drop marker, the filled drop for
 * the selected event and the indicator drop for the others. The selection is set when a marker is
 * tapped and cleared when the selected event card is closed or the events are reloaded.
 */
public final class EventMarkerController implements d.Renderer<Event> {
    public final Context context;
    public final i map;
    public final d<Event> clusterManager;
    /**
     * Null means nothing is selected; the lambdas and isSelectedEvent read it at each call, so it
     * must be set before refreshSelection is called to show a new selection.
     */
    public Event selectedEvent;

    public EventMarkerController(Context context, i map, d<Event> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    /** Before an event's marker is added: its icon by selection state, then its title and text. */
    @Override
    public void onBeforeClusterItemRendered(Event item, o.e.a.b.i.q.d options) {
        ViewUtils.runSafely(new BloodDropSelectedLambda(this, item, options));
    }

    /** Once the marker is on the map: its icon again by selection state, then its title and tag. */
    @Override
    public void onClusterItemRendered(Event item, o.e.a.b.i.q.c marker) {
        ViewUtils.runSafely(new BloodDropUpdateLambda(this, item, marker));
    }

    /** Switches the icon of every marker on the map to the current selection. */
    public void refreshSelection() {
        for (o.e.a.b.i.q.c marker : map.markers) {
            // Markers without an Event tag, such as ones not yet bound by bindMarker, are left
            // unchanged.
            if (marker.tag instanceof Event) {
                ViewUtils.runSafely(new BloodDropStateLambda(this, (Event) marker.tag, marker));
            }
        }
    }

    /** The event a tapped cluster stands for: the selected one when it is in the cluster, else its first. */
    public Event eventOf(o.e.f.a.e.a<Event> cluster) {
        return (Event) ViewUtils.resolve(new EventLookupLambda(this, cluster));
    }

    public static boolean isSelectedEvent(EventMarkerController owner, Event event) {
        Event selected = owner.selectedEvent;
        // Both sides must be non-null; two distinct Event objects with equal uids count as the
        // same event.
        return selected != null && event != null && selected.getUid().equals(event.getUid());
    }

    public void setMarkerIcon(o.e.a.b.i.q.d options, Context context, int drawableRes) {
        options.icon = ContextCompat.getDrawable(context, drawableRes);
    }

    public void setIcon(o.e.a.b.i.q.c marker, Context context, int drawableRes) {
        marker.icon = ContextCompat.getDrawable(context, drawableRes);
    }

    public static void bindBloodDropMarker(EventMarkerController owner, Event event, o.e.a.b.i.q.d options) {
        options.position = event.getPosition();
        options.title = event.getTitle();
    }

    public static void bindMarker(EventMarkerController owner, Event event, o.e.a.b.i.q.c marker) {
        marker.title = event.getTitle();
        // This tag is what refreshSelection uses to find the marker's event.
        marker.tag = event;
    }

    public static Event lookupEvent(EventMarkerController owner, o.e.f.a.e.a<Event> cluster) {
        Collection<Event> items = cluster.getItems();
        for (Event event : items) {
            // The selected event wins wherever it sits in the cluster.
            if (isSelectedEvent(owner, event)) {
                return event;
            }
        }
        // Example: with e1 selected, items [e2, e1] give e1; with no selection they give e2; an
        // empty cluster gives null.
        return items.isEmpty() ? null : items.iterator().next();
    }
}
