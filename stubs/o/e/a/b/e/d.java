// Stand-in: o.e.a.b.e.d is the Maps SDK's deferred onCreate step under its ProGuard name.
package o.e.a.b.e;

import android.os.Bundle;

import o.e.a.b.i.u_2;
import o.e.a.b.i.v_2;

public final class d implements v_2.Step {
    public d(v_2 helper, Bundle savedState) {
    }

    /**
     * Only lifecycle is set; the library's step passes the saved state to the delegate's onCreate.
     */
    @Override
    public void run(u_2 delegate) {
        delegate.lifecycle = "created";
    }
}
