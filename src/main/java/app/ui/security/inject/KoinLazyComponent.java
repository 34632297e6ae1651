/*
 * Resolves a ScopedPresenter on demand. The constructor keeps the callbacks object, a qualifier
 * and a parameters supplier. Each call to b() hands the qualifier and parameters to a lookup built
 * from the callbacks, so the lookup runs when b() is called, not when the object is built.
 */
package app.ui.security.inject;

import android.content.ComponentCallbacks;

import app.ui.core.webview.ScopedPresenter;

import r.v.c.l_2;
import r.v.c.u_2;

import s.b.j.b;

public final class KoinLazyComponent extends l_2 implements r.v.b.a {
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final r.v.b.a parameters;

    public KoinLazyComponent(ComponentCallbacks callbacks, w.d.b.k.a qualifier, r.v.b.a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        ComponentCallbacks callbacks = this.callbacks;
        w.d.b.k.a qualifier = this.qualifier;
        r.v.b.a parameters = this.parameters;
        return b.q(callbacks).get(u_2.a(ScopedPresenter.class), qualifier, parameters);
    }
}
