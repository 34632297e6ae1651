package app.map;

/** Told when a cluster marker is released. */
public interface OnClusterUpListener {
	void onClusterUp(Cluster cluster);
}
