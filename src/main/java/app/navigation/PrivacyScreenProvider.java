/*
 * Stateless provider for Destinations.privacy: each invoke returns the static
 * PrivacyFragment.defaultInstance, so repeated calls hand back one shared object.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.privacy.PrivacyFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyScreenProvider extends Lambda implements Function0 {
    public static final PrivacyScreenProvider INSTANCE = new PrivacyScreenProvider();

    @Override
    public Object invoke() {
        return PrivacyFragment.defaultInstance;
    }

    public PrivacyScreenProvider() {
        super(0);
    }
}
