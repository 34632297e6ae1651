// Stand-in: o.e.a.b.i.q.b is the Maps SDK's LatLngBounds.Builder under its ProGuard name; b = include, a = build (the east and west
// edges take the shorter way round, as there).
package o.e.a.b.i.q;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class b {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.NaN;
    private double east = Double.NaN;

    public b b(LatLng point) {
        south = Math.min(south, point.latitude);
        north = Math.max(north, point.latitude);
        double lng = point.longitude;
        if (Double.isNaN(west)) {
            west = lng;
            east = lng;
        } else if (!(west <= east ? west <= lng && lng <= east : west <= lng || lng <= east)) {
            if (((west - lng + 360.0) % 360.0) < ((lng - east + 360.0) % 360.0)) {
                west = lng;
            } else {
                east = lng;
            }
        }
        return this;
    }

    public LatLngBounds a() {
        if (Double.isNaN(west)) {
            throw new IllegalStateException("no included points");
        }
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
}
