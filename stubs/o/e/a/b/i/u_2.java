// Stand-in: o.e.a.b.i.u_2 is the Maps SDK's MapView delegate under its ProGuard name: it owns the map stand-in; b is its remote
// (lifecycle calls), a(callback) = getMapAsync, answered on the main thread.
package o.e.a.b.i;

import android.os.Handler;
import android.os.Looper;

public final class u_2 {
    public final i map = new i();
    public final o.e.a.b.g.e.a b = new o.e.a.b.g.e.a(this);
    public String lifecycle = "created";

    public void a(l_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
