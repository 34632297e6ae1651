/*
 * Calls ViewUtils.hideProgress on the activity that the fragment's M() returns at call time, and
 * does nothing when that is null.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSnackbarAction extends Lambda implements Function0 {
    public final LoginAndSecurityFragment fragment;

    public DismissSnackbarAction(LoginAndSecurityFragment loginAndSecurityFragment) {
        super(0);
        this.fragment = loginAndSecurityFragment;
    }

    @Override
    public Object invoke() {
        androidx.fragment.app.FragmentActivity activity = this.fragment.M();
        // The null check lets the callback run without an activity, simply skipping hideProgress.
        if (activity != null) {
            ViewUtils.hideProgress(activity);
        }
        return Unit.INSTANCE;
    }
}
