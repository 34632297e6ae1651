/*
 * Base of the activities' Koin lookups. It stores the component, the requested class, a qualifier
 * and a parameters source, and resolves the class through Koin on each call to b.
 */
package module.blood.donor.app.ui;

import android.content.ComponentCallbacks;

import org.koin.core.parameter.ParametersHolder;

import r.v.b.a;
import r.v.c.u_2;

/**
 * Resolves one type through Koin each time it is invoked; the activities hold these in their lazy
 * lookups.
 */
public class ComponentLookup<T> implements a<T> {
    public final ComponentCallbacks callbacks;
    public final Class<T> type;
    public final w.d.b.k.a qualifier;
    public final a<ParametersHolder> parameters;

    public ComponentLookup(ComponentCallbacks callbacks, Class<T> type, w.d.b.k.a qualifier, a<ParametersHolder> parameters) {
        this.callbacks = callbacks;
        this.type = type;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public T b() {
        // Nothing is cached here: a single definition returns the same object on each call, while
        // a factory returns a new one.
        return s.b.j.b.q(callbacks).get(u_2.a(type), qualifier, parameters);
    }
}
