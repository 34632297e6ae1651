package app.map;

/** Told when an item marker is tapped; true when the tap was handled. */
public interface OnItemTapListener {
	boolean onItemTap(SimpleMapObject item);
}
