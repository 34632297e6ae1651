/*
 * b looks up a TutorialPresenter by passing its class, the stored qualifier and the stored
 * parameters to get on the object that b.q returns for the stored callbacks, and returns that
 * result; nothing is kept, so each call repeats the lookup.
 */
package app.ui.tutorial.async;

import android.content.ComponentCallbacks;

import r.v.b.a;
import r.v.c.l_2;
import r.v.c.u_2;

import s.b.j.b;

/**
 * Resolver for [TutorialPresenter] from context.
 */
public final class TutorialServiceResolver extends l_2 implements a {
    /**
     * The qualifier and parameters fields hold the constructor arguments.
     */
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final a parameters;

    public TutorialServiceResolver(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        return b.q(this.callbacks).get(u_2.a(TutorialPresenter.class), this.qualifier, this.parameters);
    }
}
