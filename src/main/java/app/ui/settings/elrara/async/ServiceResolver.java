/*
 * b looks up a SettingsPresenter by passing its class, the stored qualifier and the stored
 * parameters to get on the object that s.b.j.b.q returns for the stored callbacks, and returns
 * that result; nothing is kept, so each call repeats the lookup.
 */
package app.ui.settings.elrara.async;

import android.content.ComponentCallbacks;

import r.v.c.l_2;
import r.v.c.u_2;

/**
 * Resolver for [SettingsPresenter] from context.
 */
public final class ServiceResolver extends l_2 implements r.v.b.a {
    /**
     * The qualifier and parameters fields hold the constructor arguments.
     */
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final r.v.b.a parameters;

    public ServiceResolver(ComponentCallbacks callbacks, w.d.b.k.a qualifier, r.v.b.a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        return s.b.j.b.q(this.callbacks).get(u_2.a(SettingsPresenter.class), this.qualifier, this.parameters);
    }
}
