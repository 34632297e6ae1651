package app.map.listeners;

import java.util.HashMap;
import java.util.Map;

import app.map.OnClusterDownListener;
import app.map.OnClusterTapListener;
import app.map.OnClusterUpListener;
import app.map.OnItemDownListener;
import app.map.OnItemTapListener;
import app.map.OnItemUpListener;
import app.map.SimpleMapObject;
import engine.overlay.marker.Marker;

/**
 * The map engine's view as its marker handlers see it: one overlay for the clusters and one for
 * the single items, each keeping the object behind every marker, and the listeners a press, tap
 * or release of such a marker is handed to.
 */
public class MapView {
	public final Overlay clusterOverlay = new Overlay();
	public final Overlay itemOverlay = new Overlay();
	public OnClusterDownListener clusterDownListener;
	public OnClusterTapListener clusterTapListener;
	public OnClusterUpListener clusterUpListener;
	public OnItemDownListener itemDownListener;
	public OnItemTapListener itemTapListener;
	public OnItemUpListener itemUpListener;

	/** The handlers that pass a cluster overlay's marker events to the cluster listeners. */
	public final ClusterDownHandler clusterDownHandler = new ClusterDownHandler(this);
	public final ClusterTapHandler clusterTapHandler = new ClusterTapHandler(this);
	public final ClusterUpHandler clusterUpHandler = new ClusterUpHandler(this);

	/** The handlers that pass an item overlay's marker events to the item listeners. */
	public final ItemDownHandler itemDownHandler = new ItemDownHandler(this);
	public final ItemTapHandler itemTapHandler = new ItemTapHandler(this);
	public final ItemUpHandler itemUpHandler = new ItemUpHandler(this);

	/** Markers on the map and the object each one shows. */
	public static final class Overlay {
		public final Map<Marker, SimpleMapObject> mapObjects = new HashMap<>();
	}
}
