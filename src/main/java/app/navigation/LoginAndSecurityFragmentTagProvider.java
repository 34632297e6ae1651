/*
 * Singleton zero-argument function returning the static defaultInstance of
 * LoginAndSecurityFragment each time it is invoked, without creating a new fragment.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginAndSecurityFragmentTagProvider extends Lambda implements Function0 {
    public static final LoginAndSecurityFragmentTagProvider INSTANCE = new LoginAndSecurityFragmentTagProvider();

    public LoginAndSecurityFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Only a null check touches Companion; when it fails, throw null raises a
        // NullPointerException.
        if (LoginAndSecurityFragment.Companion == null) {
            throw null;
        }
        return LoginAndSecurityFragment.defaultInstance;
    }
}
