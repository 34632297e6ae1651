package app.map.listeners;

import app.map.OnItemUpListener;
import app.map.SimpleMapObject;
import engine.overlay.MarkerUpListener;
import engine.overlay.marker.Marker;

/** Hands the map object behind a released marker to the map's item up listener. */
public class ItemUpHandler implements MarkerUpListener {
	public final MapView map;

    @Override
    public void onMarkerUp(Marker marker) {
        MapView map = this.map;
	    OnItemUpListener listener = map.itemUpListener;
	    // With no item up listener the release is ignored, and the marker's object is never looked
	    // up.
	    if (listener!=null) {
            listener.onItemUp((SimpleMapObject) map.itemOverlay.mapObjects.get(marker));
	    }
    }

	public ItemUpHandler(MapView map) {
		this.map = map;
	}
}
