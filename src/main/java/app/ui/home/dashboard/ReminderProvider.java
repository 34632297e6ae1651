/*
 * Resolves an EventDetailsPresenter each time it is invoked by passing the component's callbacks
 * to s.b.j.b.q and calling get on the result with that type, the stored qualifier and the
 * parameters.
 */
package app.ui.home.dashboard;

import android.content.ComponentCallbacks;

import app.events.details.EventDetailsPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link EventDetailsPresenter} for the given component.
 */
public final class ReminderProvider extends Lambda implements Function0 {
    /**
     * Kept so that each invoke repeats the same lookup; this class holds no resolved instance.
     */
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public ReminderProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Resolves EventDetailsPresenter by type with the given qualifier and parameters.
        return s.b.j.b.q(callbacks).get(Reflection.getOrCreateKotlinClass(EventDetailsPresenter.class), qualifier, parameters);
    }
}
