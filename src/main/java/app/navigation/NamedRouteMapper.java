/*
 * Turns a name into a holder by passing a new NamedRouteProvider to q0; Destinations exposes it as
 * namedRouteMapper, phoneRoute and phoneDial.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NamedRouteMapper extends Lambda implements Function1 {
    public static final NamedRouteMapper INSTANCE = new NamedRouteMapper();

    @Override
    public Object invoke(Object argument) {
        String name = (String) argument;
        return o.e.c.a.g0.s0.q0(new NamedRouteProvider(name));
    }

    public NamedRouteMapper() {
        super(1);
    }
}
