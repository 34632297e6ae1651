// Stand-in: o.e.a.b.i.i is the Maps SDK's GoogleMap under its ProGuard name (Google service, not rebuilt): a map that holds its
// markers and camera and reports marker clicks; a test or the start clicks a marker with click(marker).
package o.e.a.b.i;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import o.e.a.b.i.q.c;
import o.e.a.b.i.q.d;

public final class i {
    public final List<c> markers = new ArrayList<>();
    public LatLngBounds cameraBounds;
    public MarkerClickListener markerClickListener;
    /** setMyLocationEnabled(enabled): whether the map shows the device's location. */
    public boolean myLocationEnabled;

    /** moveCamera(update). */
    public void a(CameraUpdate update) {
        // The padding is dropped and the camera does not move, whereas the library fits the view
        // to the bounds.
        cameraBounds = update.bounds;
    }

    public c addMarker(d options) {
        c marker = new c(options);
        markers.add(marker);
        return marker;
    }

    public void removeMarker(c marker) {
        markers.remove(marker);
    }

    public boolean click(c marker) {
        MarkerClickListener listener = markerClickListener;
        // A false result does nothing here, whereas the library then centres on the marker and
        // opens its info window.
        return listener != null && listener.onMarkerClick(marker);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(c marker);
    }

    /** CameraUpdateFactory.newLatLngBounds(bounds, padding). */
    public static final class CameraUpdate {
        public final LatLngBounds bounds;
        public final int padding;

        public CameraUpdate(LatLngBounds bounds, int padding) {
            this.bounds = bounds;
            this.padding = padding;
        }
    }
}
