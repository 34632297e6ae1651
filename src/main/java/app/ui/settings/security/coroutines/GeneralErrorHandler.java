/*
 * Shows the general error message with a duration of 2000 on the fragment's activity, ignoring its
 * argument. It does nothing when the fragment has no activity. The duration is shorter than the
 * 3000 the email failure handlers use.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

public final class GeneralErrorHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o) {
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.showErrorMessage(activity, fragment.c0(at.valnetix.blooddonor.app.R.string.general_error_message), 2000L);
        }
        return r.n_2.a;
    }

    public GeneralErrorHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
