// Stand-in: o.e.f.a.e.a is android-maps-utils' Cluster under its ProGuard name.
package o.e.f.a.e;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface a<T extends b> {
    LatLng getPosition();

    Collection<T> getItems();
}
