// Stand-in: o.e.a.b.h.b is Google Play services' LocationServices under its ProGuard name; a(context) = getFusedLocationProviderClient.
package o.e.a.b.h;

import android.content.Context;

public final class b {
    private b() {
    }

    /**
     * context is ignored, whereas the library builds the client from it.
     */
    public static a a(Context context) {
        return new a();
    }
}
