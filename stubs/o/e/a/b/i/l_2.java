// Stand-in: o.e.a.b.i.l_2 is the Maps SDK's OnMapReadyCallback under its ProGuard name.
package o.e.a.b.i;

public interface l_2 {
    void onMapReady(i map);
}
