/*
 * Stateless provider that Destinations.donationEvent passes to q0; having no fields, its single
 * INSTANCE gives the same result to every caller.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.events.details.DonationEventFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DonationEventScreenProvider extends Lambda implements Function0 {
    public static final DonationEventScreenProvider INSTANCE = new DonationEventScreenProvider();

    /**
     * Returns DonationEventFragment.INSTANCE on every call; no new fragment is made here.
     */
    @Override
    public Object invoke() {
        return DonationEventFragment.INSTANCE;
    }

    /**
     * Arity zero matches the Function0 interface this Lambda implements.
     */
    public DonationEventScreenProvider() {
        super(0);
    }
}
