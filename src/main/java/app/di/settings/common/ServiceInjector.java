/*
 * Defers a lookup of ScopedPresenter until invoke is called. The constructor only stores the
 * component, qualifier and parameter supplier. Invoke hands all three, with the Kotlin class of
 * ScopedPresenter, to get on the object that b.q returns for that component.
 */
package app.di.settings.common;

import android.content.ComponentCallbacks;

import app.ui.core.webview.ScopedPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/** Resolves the presenter from Koin with the given qualifier and parameters. */
public final class ServiceInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final w.d.b.k.a $qualifier;
    public final Function0 $parameters;

    public ServiceInjector(ComponentCallbacks componentCallbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        w.d.b.k.a qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Each invoke performs a new lookup. Whether repeated calls yield the same instance is
        // decided by get, not here.
        return b.q(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ScopedPresenter.class), qualifier, parameters);
    }
}
