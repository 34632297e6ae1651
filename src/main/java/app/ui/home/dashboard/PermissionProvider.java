/*
 * Resolves a BadgeDetailsContract each time it is invoked: the component's callbacks go to
 * s.b.j.b.q, and get is called on the result with that type, the stored qualifier and the
 * parameters.
 */
package app.ui.home.dashboard;

import android.content.ComponentCallbacks;

import app.ui.gamification.details.presenter.BadgeDetailsContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link BadgeDetailsContract} for the given component.
 */
public final class PermissionProvider extends Lambda implements Function0 {
    /**
     * Stored with the qualifier and parameters so that each invoke repeats the same lookup; no
     * result is cached here.
     */
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public PermissionProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Resolves BadgeDetailsContract by type with the given qualifier and parameters.
        return s.b.j.b.q(callbacks).get(Reflection.getOrCreateKotlinClass(BadgeDetailsContract.class), qualifier, parameters);
    }
}
