/*
 * Defers the lookup: the constructor keeps only its three arguments, and each invoke resolves
 * again with no result cached between calls.
 */
package app.notifications.list;

import android.content.ComponentCallbacks;

import app.ui.core.webview.ScopedPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/**
 * Resolves ScopedPresenter from the owner's scope. The qualifier and parameters are passed through.
 */
public final class ResultsRepositoryFactory extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public ResultsRepositoryFactory(ComponentCallbacks owner, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The result is returned as Object for the caller to cast. Any failure during the lookup
        // propagates out of invoke.
        return b.q(this.owner).get(Reflection.getOrCreateKotlinClass(ScopedPresenter.class), this.qualifier, this.parameters);
    }
}
