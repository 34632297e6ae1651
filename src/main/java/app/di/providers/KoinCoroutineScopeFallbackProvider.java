package app.di.providers;

import android.content.ComponentCallbacks;

import r.v.c.l_2;
import r.v.c.u_2;

import kotlinx.coroutines.CoroutineScope;

public final class KoinCoroutineScopeFallbackProvider extends l_2 implements r.v.b.a {
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final r.v.b.a parameters;

    /**
     * The qualifier and parameters passed in are kept.
     */
    public KoinCoroutineScopeFallbackProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, r.v.b.a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        // Each call passes the CoroutineScope class, the given qualifier and parameters.
        return s.b.j.b.q(callbacks).get(u_2.a(CoroutineScope.class), qualifier, parameters);
    }
}
