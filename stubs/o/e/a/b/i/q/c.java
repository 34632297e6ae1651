// Stand-in: o.e.a.b.i.q.c is the Maps SDK's Marker under its ProGuard name: what the map stand-in shows at a position.
package o.e.a.b.i.q;

import com.google.android.gms.maps.model.LatLng;

public final class c {
    public LatLng position;
    public String title;
    public Object icon;
    public Object tag;

    public c(d options) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }
}
