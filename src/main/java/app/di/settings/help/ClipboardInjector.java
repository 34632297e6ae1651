/*
 * Defers resolving a ScoringService until invoke runs. The constructor only captures the
 * component, qualifier and parameter supplier, so nothing is looked up at construction time.
 */
package app.di.settings.help;

import android.content.ComponentCallbacks;

import app.scoring.ScoringService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/** Resolves the service from Koin with the given qualifier and parameters. */
public final class ClipboardInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final w.d.b.k.a $qualifier;
    public final Function0 $parameters;

    public ClipboardInjector(ComponentCallbacks componentCallbacks, w.d.b.k.a qualifier, Function0 parameters) {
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
        // The qualifier and parameter supplier pass through unchanged, even when null. Each invoke
        // repeats the lookup rather than caching its result.
        return b.q(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ScoringService.class), qualifier, parameters);
    }
}
