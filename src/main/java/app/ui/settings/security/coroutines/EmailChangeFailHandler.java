/*
 * Shows the change-email failure message with a duration of 3000 on the fragment's activity,
 * whatever argument it gets. It shows nothing if no activity is attached. BiometricDialogHandler
 * sets it as the email change's exception handler.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

public final class EmailChangeFailHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o) {
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.showErrorMessage(activity, fragment.c0(at.valnetix.blooddonor.app.R.string.change_email_fail_message), 3000L);
        }
        return r.n_2.a;
    }

    public EmailChangeFailHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
