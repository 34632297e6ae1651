/*
 * Stateless provider for Destinations.register: each invoke returns the static
 * RegisterFragment.defaultInstance, so every caller shares that one object.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.register.RegisterFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterScreenProvider extends Lambda implements Function0 {
    public static final RegisterScreenProvider INSTANCE = new RegisterScreenProvider();

    @Override
    public Object invoke() {
        return RegisterFragment.defaultInstance;
    }

    public RegisterScreenProvider() {
        super(0);
    }
}
