/*
 * Resolves a SettingsPresenterImpl on demand. The constructor keeps the callbacks object, a
 * qualifier and a parameters supplier. Each call to b() passes the qualifier and parameters to a
 * lookup obtained from the callbacks and returns what it finds.
 */
package app.ui.settings.security.coroutines;

import android.content.ComponentCallbacks;

import app.ui.settings.SettingsPresenterImpl;

import r.v.b.a;

import s.b.j.b;

public final class KoinLazyService extends r.v.c.l_2 implements a {
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final a parameters;

    public KoinLazyService(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        ComponentCallbacks callbacks = this.callbacks;
        w.d.b.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return b.q(callbacks).get(r.v.c.u_2.a(SettingsPresenterImpl.class), qualifier, parameters);
    }
}
