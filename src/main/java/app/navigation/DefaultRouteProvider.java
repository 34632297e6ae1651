/*
 * Builds a new NoneState on each invoke; Destinations.defaultRoute, also read as defaultState,
 * hands this provider's single INSTANCE to q0.
 */
package app.navigation;

import app.ui.navigation.tags.state.NoneState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultRouteProvider extends Lambda implements Function0 {
    public static final DefaultRouteProvider INSTANCE = new DefaultRouteProvider();

    @Override
    public Object invoke() {
        return new NoneState();
    }

    public DefaultRouteProvider() {
        super(0);
    }
}
