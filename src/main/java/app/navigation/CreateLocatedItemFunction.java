/*
 * Three-argument function, shared through INSTANCE, that packs a latitude, a longitude and an
 * address into a LocationRouteProvider and returns whatever s0.q0 makes of it.
 */
package app.navigation;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class CreateLocatedItemFunction extends Lambda implements Function3 {
    public static final CreateLocatedItemFunction INSTANCE = new CreateLocatedItemFunction();

    public CreateLocatedItemFunction() {
        super(3);
    }

    @Override
    public Object invoke(Object latitudeValue, Object longitudeValue, Object addressValue) {
        // Any Number is accepted, so an Integer 48 becomes 48.0; a non-Number argument fails the
        // cast.
        double latitude = ((Number) latitudeValue).doubleValue();
        double longitude = ((Number) longitudeValue).doubleValue();
        String address = (String) addressValue;
        return s0.q0(new LocationRouteProvider(latitude, longitude, address));
    }
}
