/*
 * Holds one name and builds a fresh TextState from it on each invoke; NamedRouteMapper makes one
 * provider per call, so holders never share a name.
 */
package app.navigation;

import app.ui.navigation.tags.state.TextState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a {@link TextState} for the given name.
 */
public final class NamedRouteProvider extends Lambda implements Function0 {
    public final String name;

    @Override
    public Object invoke() {
        return new TextState(name);
    }

    public NamedRouteProvider(String name) {
        super(0);
        this.name = name;
    }
}
