/*
 * Resolves a ResultsViewModel anew on each invoke. It passes the class, the stored qualifier and
 * the stored parameter supplier to the lookup obtained from the component callbacks. All three
 * values are fixed at construction and handed through unchanged, so every call asks for the same
 * type with the same arguments.
 */
package app.findings.results;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import s.b.j.b;

/**
 * Resolves the {@link ResultsViewModel} from the dependency container.
 */
public final class ResultsViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public ResultsViewModelProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        w.d.b.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return b.q(callbacks).get(r.v.c.u_2.a(ResultsViewModel.class), qualifier, parameters);
    }
}
