/*
 * Wraps a dependency lookup in a Function0 so a caller can hold it and run it later. The three
 * captured fields are fixed at construction and forwarded unchanged, so repeated calls use
 * identical arguments. Nothing is cached here, so whether calls share one object is up to the
 * lookup target.
 */
package app.login.di;

import android.content.ComponentCallbacks;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/**
 * Looks up RecoveryKeyPresenter by its Kotlin class on every invoke, with the qualifier and
 * parameters the constructor receives.
 */
public final class RecoveryPresenterInjector extends Lambda implements Function0 {
    public final ComponentCallbacks context;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    @NonNull @Override public final Object invoke() {
        // The result is returned as Object, since the raw Function0 gives callers no static type.
        return b.q(context).get(Reflection.getOrCreateKotlinClass(RecoveryKeyPresenter.class),
            qualifier, parameters);
    }

    public RecoveryPresenterInjector(final ComponentCallbacks context, final w.d.b.k.a qualifier,
            final Function0 parameters) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.context = context;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
