/*
 * Looks up a NotificationListService2 by its class through b.q(component).get, passing qualifier
 * and parameters on unchanged, and does a fresh lookup on every call to b. BaseFragment builds one
 * with itself as component and null qualifier and parameters, and uses it for its deepLinkParser
 * field.
 */
package app.permission.ui;

import android.content.ComponentCallbacks;

import app.notifications.NotificationListService2;

import r.v.b.a;
import r.v.c.u_2;

import s.b.j.b;

public final class DeepLinkParserLazy extends r.v.c.l_2 implements a {
    public final ComponentCallbacks component;
    public final w.d.b.k.a qualifier;
    public final a parameters;

    @Override
    public final Object b() {
        ComponentCallbacks cb = this.component;
        w.d.b.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return b.q(cb).get(u_2.a(NotificationListService2.class), qualifier, parameters);
    }

    public DeepLinkParserLazy(ComponentCallbacks callbacks, w.d.b.k.a qualifier, a parameters) {
        super(0);
        this.component = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
