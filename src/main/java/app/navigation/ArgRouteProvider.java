/*
 * Captures one route string and builds a fresh MessageState from it on every invoke;
 * ArgRouteMapper creates one of these for each string it maps.
 */
package app.navigation;

import app.ui.navigation.tags.state.MessageState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a {@link MessageState} for the given route.
 */
public final class ArgRouteProvider extends Lambda implements Function0 {
    public final String route;

    @Override
    public Object invoke() {
        return new MessageState(route);
    }

    public ArgRouteProvider(String route) {
        super(0);
        this.route = route;
    }
}
