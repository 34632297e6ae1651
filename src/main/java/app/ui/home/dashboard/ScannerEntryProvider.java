/*
 * Resolves a GamificationPresenter each time it is invoked: s.b.j.b.q receives the component's
 * callbacks, and get on its result is given that type, the stored qualifier and the parameters.
 */
package app.ui.home.dashboard;

import android.content.ComponentCallbacks;

import app.gamification.GamificationPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link GamificationPresenter} for the given component.
 */
public final class ScannerEntryProvider extends Lambda implements Function0 {
    /**
     * Stored so that every invoke performs the same lookup again; nothing resolved is kept here.
     */
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public ScannerEntryProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Resolves GamificationPresenter by type with the given qualifier and parameters.
        return s.b.j.b.q(callbacks).get(Reflection.getOrCreateKotlinClass(GamificationPresenter.class), qualifier, parameters);
    }
}
