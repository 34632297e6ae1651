package app.map.listeners;

import app.map.Cluster;
import app.map.OnClusterDownListener;
import engine.overlay.MarkerDownListener;
import engine.overlay.marker.Marker;

/** Hands the cluster behind a pressed marker to the map's cluster down listener. */
public class ClusterDownHandler implements MarkerDownListener {
	public final MapView map;

	@Override
	public void onMarkerDown(Marker marker) {
		MapView map = this.map;
		OnClusterDownListener listener = map.clusterDownListener;
		// Resolves the marker through the cluster overlay; with no cluster down listener the press
		// is ignored.
		if (listener!=null) {
			listener.onClusterDown((Cluster) map.clusterOverlay.mapObjects.get(marker));
		}
	}

	public ClusterDownHandler(MapView map) {
		this.map = map;
	}
}
