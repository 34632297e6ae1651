package app.map;

import java.util.ArrayList;
import java.util.List;

/** Items the map engine shows together under one marker. */
public class Cluster extends SimpleMapObject {
	public final List<SimpleMapObject> items = new ArrayList<>();
}
