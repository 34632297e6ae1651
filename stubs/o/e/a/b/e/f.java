// Stand-in: o.e.a.b.e.f is the Maps SDK's deferred onResume step under its ProGuard name.
package o.e.a.b.e;

import o.e.a.b.i.u_2;
import o.e.a.b.i.v_2;

public final class f implements v_2.Step {
    public f(v_2 helper) {
    }

    @Override
    public void run(u_2 delegate) {
        delegate.lifecycle = "resumed";
    }
}
