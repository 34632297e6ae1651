/*
 * Looks up a PersonalDataPresenter for a component each time it is invoked, using the stored
 * qualifier and parameter supplier.
 */
package app.ui.user.edit;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s.b.j.b;

/**
 * Resolves PersonalDataPresenter for the given component, with the given qualifier and parameters.
 */
public final class ComponentInjector extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public final Function0 parameters;

    public final w.d.b.k.a qualifier;

    public ComponentInjector(ComponentCallbacks callbacks, w.d.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks source = this.callbacks;
        w.d.b.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Nothing is cached: every invoke calls b.q(source) again and asks it for the Kotlin class
        // of PersonalDataPresenter with the qualifier and the parameters function.
        return b.q(source).get(Reflection.getOrCreateKotlinClass(PersonalDataPresenter.class), qualifier,
                parameters);
    }
}
