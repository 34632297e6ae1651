/*
 * Construction only stores owner, qualifier and parameters. The lookup by NotificationsPresenter's
 * Kotlin class happens on every invoke, not once.
 */
package app.notifications.list;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/**
 * Resolves NotificationsPresenter from the owner's scope each time it is invoked, with the given
 * qualifier and parameters.
 */
public final class NotificationsPresenterFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public NotificationsPresenterFactory(ComponentCallbacks owner, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The qualifier and parameters are passed along unchanged. Whether repeated calls share
        // one instance is decided by how the type is registered, not here.
        return b.q(this.owner).get(Reflection.getOrCreateKotlinClass(NotificationsPresenter.class), this.qualifier, this.parameters);
    }
}
