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
     * Whatever is passed in, qualifier and parameters are always stored as null.
     */
    public KoinSessionStoreProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, r.v.b.a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object b() {
        // Each call passes NotificationListService2's class with those null values.
        return s.b.j.b.q(callbacks).get(u_2.a(NotificationListService2.class), qualifier, parameters);
    }
}
