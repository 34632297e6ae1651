package app.map.listeners;

import app.map.OnItemDownListener;
import app.map.SimpleMapObject;
import engine.overlay.MarkerDownListener;
import engine.overlay.marker.Marker;

/** Hands the map object behind a pressed marker to the map's item down listener. */
public class ItemDownHandler implements MarkerDownListener {
	public final MapView map;

	@Override
	public void onMarkerDown(Marker marker) {
		MapView map = this.map;
		OnItemDownListener listener = map.itemDownListener;
		// With no item down listener the press is ignored, and the marker's object is never looked
		// up.
		if (listener!=null) {
			listener.onItemDown((SimpleMapObject) map.itemOverlay.mapObjects.get(marker));
		}
	}

	public ItemDownHandler(MapView map) {
		this.map = map;
	}
}
