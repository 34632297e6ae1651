/*
 * Maps a route string to a holder for a MessageState: each call passes a new ArgRouteProvider to
 * q0, so no state exists until that provider is invoked.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArgRouteMapper extends Lambda implements Function1 {
    public static final ArgRouteMapper INSTANCE = new ArgRouteMapper();

    @Override
    public Object invoke(Object argument) {
        String route = (String) argument;
        return o.e.c.a.g0.s0.q0(new ArgRouteProvider(route));
    }

    public ArgRouteMapper() {
        super(1);
    }
}
