package app.map;

/** Told when an item marker is pressed down. */
public interface OnItemDownListener {
	void onItemDown(SimpleMapObject item);
}
