/*
 * Defers creation of the login presenter behind a Function0. The ComponentCallbacks, qualifier and
 * parameter function are captured once and forwarded unchanged on every call. The result is
 * returned without caching, so whether calls share one object is decided by the lookup target.
 */
package app.login.presenter;

import android.content.ComponentCallbacks;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/**
 * Looks up LoginPresenterImpl by its Kotlin class on every invoke, with the qualifier and
 * parameters the constructor receives.
 */
public final class LoginPresenterInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    @NonNull @Override public final Object invoke() {
        return b.q(callbacks).get(Reflection.getOrCreateKotlinClass(LoginPresenterImpl.class),
            qualifier, parameters);
    }

    public LoginPresenterInjector(final ComponentCallbacks callbacks, final w.d.b.k.a qualifier, final Function0 parameters) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
