/*
 * Stateless provider for Destinations.resetPassword: each invoke returns the static
 * ResetPasswordFragment.defaultInstance, so every caller receives the same object instead of a new
 * fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.reset.ResetPasswordFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordScreenProvider extends Lambda implements Function0 {
    public static final ResetPasswordScreenProvider INSTANCE = new ResetPasswordScreenProvider();

    @Override
    public Object invoke() {
        return ResetPasswordFragment.defaultInstance;
    }

    public ResetPasswordScreenProvider() {
        super(0);
    }
}
