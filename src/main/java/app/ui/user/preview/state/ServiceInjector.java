/*
 * Looks up a PreferenceProgressStore on demand: each invoke asks the object that b.q returns for
 * the given ComponentCallbacks to get an instance by its Kotlin class, the stored qualifier and
 * the parameters function.
 */
package app.ui.user.preview.state;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

import w.d.b.k.a;

public final class ServiceInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final a qualifier;
    public final Function0 parameters;

    public ServiceInjector(ComponentCallbacks callbacks, a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The lookup runs again on every call; whether it yields a shared instance depends on that
        // object.
        return b.q(callbacks).get(Reflection.getOrCreateKotlinClass(PreferenceProgressStore.class), qualifier, parameters);
    }
}
