package app.map.listeners;

import app.map.Cluster;
import app.map.OnClusterTapListener;
import engine.overlay.MarkerTapListener;
import engine.overlay.marker.Marker;

/** Hands the cluster behind a tapped marker to the map's cluster tap listener. */
public class ClusterTapHandler implements MarkerTapListener {
    public final MapView map;

    @Override
    public boolean onMarkerTap(Marker marker) {
        MapView map = this.map;
	    OnClusterTapListener listener = map.clusterTapListener;
	    // Resolves the marker through the cluster overlay, not the item overlay; returns false
	    // when no cluster tap listener is set.
	    return listener!=null && listener.onClusterTap((Cluster) map.clusterOverlay.mapObjects.get(marker));
    }

    public ClusterTapHandler(MapView map) {
        this.map = map;
    }
}
