/*
 * Stateless provider for Destinations.registrationSuccess: each invoke returns the static
 * RegistrationSuccessFragment.defaultInstance, so repeated calls hand back one shared object and
 * never build a new fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.register.RegistrationSuccessFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistrationSuccessScreenProvider extends Lambda implements Function0 {
    public static final RegistrationSuccessScreenProvider INSTANCE = new RegistrationSuccessScreenProvider();

    @Override
    public Object invoke() {
        return RegistrationSuccessFragment.defaultInstance;
    }

    public RegistrationSuccessScreenProvider() {
        super(0);
    }
}
