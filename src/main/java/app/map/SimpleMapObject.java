package app.map;

/**
 * An object the map engine shows as one marker: a single item, or a {@link Cluster} of them. The
 * map's overlays keep it under the marker that shows it, and the marker listeners hand it on.
 */
public class SimpleMapObject {
}
