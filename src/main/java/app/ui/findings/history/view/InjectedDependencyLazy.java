/*
 * When b is called, resolves a LoggingPresenter for the given ComponentCallbacks, passing the
 * stored qualifier and parameter supplier to the lookup unchanged.
 */
package app.ui.findings.history.view;

import android.content.ComponentCallbacks;

import r.v.b.a;
import r.v.c.l_2;

public final class InjectedDependencyLazy extends l_2 implements a {

    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final a kwargs;

    @Override
    public final Object b() {
        final ComponentCallbacks receiver = callbacks;
        final w.d.b.k.a qualifierValue = qualifier;
        final a parameters = kwargs;
        // The lookup key is whatever r.v.c.u_2.a builds from LoggingPresenter.class, and the
        // result is returned uncast, as Object.
        return s.b.j.b.q(receiver)
                .get(r.v.c.u_2.a(LoggingPresenter.class), qualifierValue, parameters);
    }

    public InjectedDependencyLazy(final ComponentCallbacks callbacks,
                           final w.d.b.k.a qualifier, final a kwargs) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.kwargs = kwargs;
    }
}
