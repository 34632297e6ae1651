/*
 * Zero-argument function, kept as one INSTANCE, that returns LoginFragment.DEFAULT on every call.
 */
package app.navigation;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFragmentTagProvider extends Lambda implements Function0 {
    public static final LoginFragmentTagProvider INSTANCE = new LoginFragmentTagProvider();

    public LoginFragmentTagProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Companion is read solely for a null check; a null companion makes throw null raise a
        // NullPointerException.
        if (LoginFragment.Companion == null) {
            throw null;
        }
        return LoginFragment.DEFAULT;
    }
}
