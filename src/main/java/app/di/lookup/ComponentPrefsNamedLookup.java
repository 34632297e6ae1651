/*
 * Defers lookup of a SharedPreferences instance until b runs. The constructor only records the
 * callbacks, qualifier and defaultFactory in final fields.
 */
package app.di.lookup;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import r.v.b.a;
import r.v.c.l_2;
import r.v.c.u_2;

public final class ComponentPrefsNamedLookup extends l_2 implements a {
    public final w.d.b.k.a qualifier;
    public final a defaultFactory;

    public final ComponentCallbacks callbacks;

    public ComponentPrefsNamedLookup(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a defaultFactory) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.defaultFactory = defaultFactory;
    }

    /**
     * Each call asks get again for SharedPreferences with the stored qualifier and defaultFactory;
     * no result is stored.
     */
    @Override
    public final Object b() {
        return s.b.j.b.q(this.callbacks).get(u_2.a(SharedPreferences.class), qualifier, defaultFactory);
    }
}
