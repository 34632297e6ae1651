// Stand-in: o.d.b.a.j.g is MPAndroidChart's Utils under its ProGuard name; d(dp) = convertDpToPixel.
package o.d.b.a.j;

import android.content.res.Resources;

public final class g {
    private g() {
    }

    public static float d(float dp) {
        // The system density is always used here, whereas the library uses the metrics from
        // Utils.init and returns dp unchanged before that call.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
