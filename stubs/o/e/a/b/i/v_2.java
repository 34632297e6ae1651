// Stand-in: o.e.a.b.i.v_2 is the Maps SDK's MapView lifecycle helper under its ProGuard name: a = the delegate once created,
// i = map callbacks waiting for it, c(bundle, step) = create the delegate if needed then run the step, b(state) = drop pending steps.
package o.e.a.b.i;

import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    public u_2 a;
    public final List<l_2> i = new ArrayList<>();

    public void c(Bundle savedState, Step step) {
        if (a == null) {
            a = new u_2();
            for (l_2 callback : i) {
                a.a(callback);
            }
            i.clear();
        }
        step.run(a);
    }

    /**
     * Drops nothing here, because c runs each step at once and so no step ever waits, unlike the
     * real helper, which keeps a queue of pending steps.
     */
    public void b(int state) {
    }

    /** Shows the "Google Play services unavailable" notice; the stand-in always has its delegate, so there is nothing to show. */
    public static void a(FrameLayout mapView) {
    }

    public interface Step {
        void run(u_2 delegate);
    }
}
