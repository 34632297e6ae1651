package app.map;

/** Told when a cluster marker is pressed down. */
public interface OnClusterDownListener {
	void onClusterDown(Cluster cluster);
}
