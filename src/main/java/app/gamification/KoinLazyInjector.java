/*
 * Resolves a GamificationPresenter on each invoke. The stored component callbacks are passed to
 * s.b.j.b.q, and the returned object is asked for GamificationPresenter by its Kotlin class, with
 * the stored qualifier and parameters.
 */
package app.gamification;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyInjector extends Lambda implements Function0 {
    public final Function0 parameters;
    public final w.d.b.k.a qualifier;
    public final ComponentCallbacks callbacks;

    public KoinLazyInjector(ComponentCallbacks componentCallbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        w.d.b.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The qualifier and parameters passed here are the ones the constructor received.
        return s.b.j.b.q(componentCallbacks).get(Reflection.getOrCreateKotlinClass(GamificationPresenter.class), qualifier, parameters);
    }
}
