package app.map.listeners;

import app.map.OnItemTapListener;
import app.map.SimpleMapObject;
import engine.overlay.MarkerTapListener;
import engine.overlay.marker.Marker;

/** Hands the map object behind a tapped marker to the map's item tap listener. */
public class ItemTapHandler implements MarkerTapListener {
    public final MapView map;

    @Override
    public boolean onMarkerTap(Marker marker) {
        MapView map = this.map;
	    OnItemTapListener listener = map.itemTapListener;
	    // Returns false when no item tap listener is set; otherwise the listener's own result is
	    // returned for this tap.
	    return listener!=null && listener.onItemTap((SimpleMapObject) map.itemOverlay.mapObjects.get(marker));
    }

    public ItemTapHandler(MapView map) {
        this.map = map;
    }
}
