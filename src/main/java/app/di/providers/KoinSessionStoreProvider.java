package app.di.providers;

import android.content.ComponentCallbacks;

import app.notifications.NotificationListService2;

import r.v.c.l_2;
import r.v.c.u_2;

public final class KoinSessionStoreProvider extends l_2 implements r.v.b.a {
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final r.v.b.a parameters;

    /**
     * The qualifier and parameters passed in are stored as given.
     */
    public KoinSessionStoreProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, r.v.b.a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        // Each call passes NotificationListService2's class with the stored qualifier and parameters.
        return s.b.j.b.q(callbacks).get(u_2.a(NotificationListService2.class), qualifier, parameters);
    }
}
