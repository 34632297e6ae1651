/*
 * Construction only captures owner, qualifier and parameters. Each invoke repeats the lookup keyed
 * by the Kotlin class of NotificationListService2.
 */
package app.notifications.list;

import android.content.ComponentCallbacks;

import app.notifications.NotificationListService2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/**
 * Resolves NotificationListService2 from the owner's scope on each invoke, with the given
 * qualifier and parameters.
 */
public final class NotificationsRepositoryFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public NotificationsRepositoryFactory(ComponentCallbacks owner, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The resolved object is returned as Object for the caller to cast. The qualifier and
        // parameters go through unchanged, so the lookup rules live in the registration.
        return b.q(this.owner).get(Reflection.getOrCreateKotlinClass(NotificationListService2.class), this.qualifier, this.parameters);
    }
}
