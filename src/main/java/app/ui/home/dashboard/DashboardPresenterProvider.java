package app.ui.home.dashboard;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link DashboardPresenter} for the given component.
 */
public final class DashboardPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final w.d.b.k.a qualifier;
    public final Function0 parameters;

    public DashboardPresenterProvider(ComponentCallbacks callbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup uses the DashboardPresenter type with the given qualifier and parameters.
        return s.b.j.b.q(callbacks).get(Reflection.getOrCreateKotlinClass(DashboardPresenterImpl.class), qualifier, parameters);
    }
}
