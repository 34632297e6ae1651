package app.map;

/** Told when a cluster marker is tapped; true when the tap was handled. */
public interface OnClusterTapListener {
	boolean onClusterTap(Cluster cluster);
}
