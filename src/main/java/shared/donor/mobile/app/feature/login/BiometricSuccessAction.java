/*
 * A Kotlin no-argument function object written in Java, so Kotlin code can call it like a lambda.
 * invoke uses only the held activity and hands back the Unit singleton.
 */
package shared.donor.mobile.app.feature.login;

import androidx.fragment.app.FragmentActivity;

import app.common.result.ui.ViewUtils;
import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The biometric prompt's negative button ("login with password", reported as success by the prompt
 * callback): the biometric login ends and the screen is left to the password form, so progress is
 * hidden.
 */
public final class BiometricSuccessAction implements Function0<Unit> {
    public final LoginFragment fragment;
    public final FragmentActivity activity;

    public BiometricSuccessAction(LoginFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ViewUtils.hideProgress(activity);
        // A Kotlin Function0<Unit> has to return the Unit instance, never null.
        return Unit.INSTANCE;
    }
}
