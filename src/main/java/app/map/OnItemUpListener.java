package app.map;

/** Told when an item marker is released. */
public interface OnItemUpListener {
	void onItemUp(SimpleMapObject item);
}
