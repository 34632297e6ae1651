/*
 * Looks up FindingsPresenter by its Kotlin class each time it is invoked. The constructor only
 * stores owner, qualifier and parameters, so no lookup happens before the first invoke.
 */
package app.notifications.list;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/**
 * Despite the name, this resolves FindingsPresenter from the owner's scope, with the given
 * qualifier and parameters.
 */
public final class NotificationsViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public NotificationsViewModelFactory(ComponentCallbacks owner, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call repeats the lookup. The qualifier and parameters pass
        // through unchanged, and the result comes back as Object.
        return b.q(this.owner).get(Reflection.getOrCreateKotlinClass(FindingsPresenter.class), this.qualifier, this.parameters);
    }
}
