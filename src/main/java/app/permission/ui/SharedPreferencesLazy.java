/*
 * Looks up SharedPreferences by its class through b.q(component).get, passing qualifier and
 * parameters on unchanged, and does a new lookup each time b runs. BaseFragment builds one with
 * itself as component and gives it to s0.p0 to back its preferences field, which getPreferences
 * and J0 read.
 */
package app.permission.ui;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import r.v.b.a;
import r.v.c.u_2;

import s.b.j.b;

public final class SharedPreferencesLazy extends r.v.c.l_2 implements a {
    public final ComponentCallbacks component;
    public final w.d.b.k.a qualifier;
    public final a parameters;

    @Override
    public final Object b() {
        ComponentCallbacks cb = this.component;
        w.d.b.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return b.q(cb).get(u_2.a(SharedPreferences.class), qualifier, parameters);
    }

    public SharedPreferencesLazy(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a parameters) {
        super(0);
        this.component = callbacks;
        // BaseFragment passes null for both.
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
