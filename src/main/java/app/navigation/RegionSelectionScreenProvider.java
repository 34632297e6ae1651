/*
 * Stateless provider for Destinations.regionSelection: each invoke returns the static
 * RegionSelectionFragment.defaultInstance, so all callers receive the same object and none is
 * created here.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.user.region.RegionSelectionFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectionScreenProvider extends Lambda implements Function0 {
    public static final RegionSelectionScreenProvider INSTANCE = new RegionSelectionScreenProvider();

    @Override
    public Object invoke() {
        return RegionSelectionFragment.defaultInstance;
    }

    public RegionSelectionScreenProvider() {
        super(0);
    }
}
