// Stand-in: o.e.a.b.i.q.d is the Maps SDK's MarkerOptions under its ProGuard name.
package o.e.a.b.i.q;

import com.google.android.gms.maps.model.LatLng;

public final class d {
    public LatLng position;
    public String title;
    public Object icon;
}
