// Stand-in: o.e.f.a.e.d is android-maps-utils' ClusterManager under its ProGuard name, on the map stand-in: d() (cluster) puts one
// marker per item on the map (no grouping), and a click on a marker goes to the item click listener.
package o.e.f.a.e;

import android.content.Context;

import com.google.maps.android.clustering.ClusterItem;

import java.util.HashMap;
import java.util.Map;

import o.e.a.b.i.i;
import o.e.a.b.i.q.c;
import o.e.f.a.e.k.g;

public final class d<T extends b> {
    public final g<T> d = new g<>();
    public final i map;
    public h itemClickListener;
    /** setRenderer(renderer): styles each item's marker options before it is shown, and the marker after. */
    public Renderer<T> renderer;
    private final Map<c, T> shown = new HashMap<>();

    public d(Context context, i map) {
        this.map = map;
        // This stub sets its own marker click listener in the constructor. The real ClusterManager
        // only implements the map's marker click listener, and the app must register it itself.
        map.markerClickListener = marker -> {
            T item = shown.get(marker);
            return item != null && itemClickListener != null && itemClickListener.a(item);
        };
    }

    /**
     * This runs synchronously on the caller's thread, whereas the real cluster() clusters on a
     * background task before rendering.
     */
    public void d() {
        for (c marker : shown.keySet()) {
            map.removeMarker(marker);
        }
        shown.clear();
        d.f();
        try {
            for (T item : d.b.items) {
                o.e.a.b.i.q.d options = new o.e.a.b.i.q.d();
                if (item instanceof ClusterItem) {
                    options.position = ((ClusterItem) item).getPosition();
                    options.title = ((ClusterItem) item).getTitle();
                }
                if (renderer != null) {
                    renderer.onBeforeClusterItemRendered(item, options);
                }
                c marker = map.addMarker(options);
                marker.tag = item;
                shown.put(marker, item);
                if (renderer != null) {
                    renderer.onClusterItemRendered(item, marker);
                }
            }
        } finally {
            d.g();
        }
    }

    /** The part of android-maps-utils' ClusterRenderer (DefaultClusterRenderer) that styles an item's marker. */
    public interface Renderer<T> {
        void onBeforeClusterItemRendered(T item, o.e.a.b.i.q.d options);

        void onClusterItemRendered(T item, c marker);
    }
}
