// Stand-in: com.google.maps.android.clustering.ClusterItem of android-maps-utils (stood in with the maps SDK). It extends the
// obfuscated name o.e.f.a.e.b so that an item made under either name reaches listeners typed with the other.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem extends o.e.f.a.e.b {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
