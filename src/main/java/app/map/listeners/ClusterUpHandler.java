package app.map.listeners;

import app.map.Cluster;
import app.map.OnClusterUpListener;
import engine.overlay.MarkerUpListener;
import engine.overlay.marker.Marker;

/** Hands the cluster behind a released marker to the map's cluster up listener. */
public class ClusterUpHandler implements MarkerUpListener {
	public final MapView map;

	@Override
	public void onMarkerUp(Marker marker) {
		MapView map = this.map;
		OnClusterUpListener listener = map.clusterUpListener;
		// Resolves the marker through the cluster overlay; with no cluster up listener the release
		// is ignored.
		if (listener!=null) {
			listener.onClusterUp((Cluster) map.clusterOverlay.mapObjects.get(marker));
		}
	}

	public ClusterUpHandler(MapView map) {
		this.map = map;
	}
}
