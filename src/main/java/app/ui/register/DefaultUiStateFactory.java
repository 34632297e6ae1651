/*
 * Singleton supplier that builds fresh NavOptions from the current default destination state on
 * each call to b.
 */
package app.ui.register;

import app.navigation.Destinations;
import app.navigation.NavOptions;
import app.ui.navigation.tags.state.Countable;

import r.v.b.a;

public final class DefaultUiStateFactory extends r.v.c.l_2 implements a {
    public static final DefaultUiStateFactory instance;

    @Override
    public Object b() {
        Destinations destinations = Destinations.INSTANCE;

        Countable stateSupplier = Destinations.defaultState.getValue();

        // The flags are fixed at true and false; only the state comes from
        // Destinations.defaultState.
        return new NavOptions(stateSupplier, true, false);
    }

    public DefaultUiStateFactory() {
        super(0);
    }

    static {
        DefaultUiStateFactory factory = new DefaultUiStateFactory();
        instance = factory;
    }
}
