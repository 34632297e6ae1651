/*
 * Leaves the login screen. It hides the progress indicator on the activity, then calls
 * LoginFragment.navigateToMain with the captured fragment. BiometricCipherHandler schedules it 500
 * ms after its own work.
 */
package app.login.presenter;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestartLoginAction extends Lambda implements Function0 {
    public final androidx.fragment.app.FragmentActivity fragmentManager;
    public final LoginFragment loginFragment;

    @Override
    public Object invoke() {
        // Progress is hidden before navigation so the indicator does not stay up over the next
        // screen.
        ViewUtils.hideProgress(fragmentManager);
        LoginFragment.navigateToMain(loginFragment);
        return Unit.INSTANCE;
    }

    public RestartLoginAction(androidx.fragment.app.FragmentActivity fragmentManager, LoginFragment loginFragment) {
        super(0);
        this.fragmentManager = fragmentManager;
        this.loginFragment = loginFragment;
    }
}
