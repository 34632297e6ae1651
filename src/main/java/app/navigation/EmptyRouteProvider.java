/*
 * Builds a new EmptyState on every invoke rather than sharing one; Destinations.emptyRoute passes
 * this provider's single INSTANCE to q0.
 */
package app.navigation;

import app.ui.navigation.tags.state.EmptyState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyRouteProvider extends Lambda implements Function0 {
    public static final EmptyRouteProvider INSTANCE = new EmptyRouteProvider();

    @Override
    public Object invoke() {
        return new EmptyState();
    }

    public EmptyRouteProvider() {
        super(0);
    }
}
