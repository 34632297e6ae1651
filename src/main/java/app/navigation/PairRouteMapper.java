/*
 * Maps two strings to a holder by passing a new PairRouteProvider to q0; the casts throw
 * ClassCastException on non-String input but let null through.
 */
package app.navigation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairRouteMapper extends Lambda implements Function2 {
    public static final PairRouteMapper INSTANCE = new PairRouteMapper();

    @Override
    public Object invoke(Object firstArgument, Object secondArgument) {
        String first = (String) firstArgument;
        String second = (String) secondArgument;
        return o.e.c.a.g0.s0.q0(new PairRouteProvider(first, second));
    }

    public PairRouteMapper() {
        super(2);
    }
}
