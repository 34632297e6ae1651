/*
 * Captures a latitude, longitude and address and builds a new LocatedTextState from them on each
 * invoke; because the three fields are final, every result carries the same values.
 */
package app.navigation;

import app.ui.navigation.tags.state.LocatedTextState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationRouteProvider extends Lambda implements Function0 {
    public final double latitude;
    public final double longitude;
    public final String address;

    @Override
    public Object invoke() {
        return new LocatedTextState(latitude, longitude, address);
    }

    public LocationRouteProvider(double latitude, double longitude, String address) {
        super(0);
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
