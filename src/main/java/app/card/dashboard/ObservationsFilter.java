/*
 * Filters the entries of a card bundle down to those whose j resource passes a set of checks and
 * whose type is ek.Observation, keeping their order. j creates a fresh instance bound to a
 * continuation and runs m at once. m returns a new ArrayList, or null when the bundle or its d()
 * list is null.
 */
package app.card.dashboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.e.c.a.g0.s0;

import w.b.a.a.b.c1;
import w.b.a.a.b.dk;
import w.b.a.a.b.ek;
import w.b.a.a.b.r0;
import w.b.a.a.b.xh;

@r.s.p.a.e(c = "com.example.blooddonor.app.core.usecase.dashboard.card.CardUseCaseImpl$getDonorCards$cards$1$1$observations$1", f = "CardUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class ObservationsFilter extends r.s.p.a.i implements r.v.b.l_2 {
    public final c1 cardBundle;

    public ObservationsFilter(c1 cardBundle, kotlin.coroutines.Continuation<? super ObservationsFilter> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.cardBundle = cardBundle;
    }

    @Override
    public Object j(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return new ObservationsFilter(this.cardBundle, continuation).m(r.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        s0.T0(obj);
        c1 bundle = this.cardBundle;
        if (bundle != null) {
            List<r0> d = bundle.d();
            if (d != null) {
                // An empty list, not null, comes back when entries exist but none pass the checks.
                Collection destination = new ArrayList();
                for (Object element : d) {
                    r0 it = (r0) element;
                    dk resource = it.j;
                    // An entry needs a non-null j with c() false, then a non-null f with a()
                    // false, and b() equal to ek.Observation; failing any one check skips it.
                    if (resource != null && !resource.c()) {
                        xh detail = it.j.f;
                        if (detail != null && !detail.a() && it.j.b() == ek.Observation) {
                            destination.add(element);
                        }
                    }
                }
                return destination;
            }
        }
        return null;
    }
}
