/*
 * Shows the change-email failure message with a duration of 3000 on the fragment's activity when
 * invoked. It is skipped if no activity is attached. RecoveryDialogHandler uses it as the email
 * reset's exception handler, and it acts the same as EmailChangeFailHandler.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

public final class EmailErrorHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o) {
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.showErrorMessage(activity, fragment.c0(at.valnetix.blooddonor.app.R.string.change_email_fail_message), 3000L);
        }
        return r.n_2.a;
    }

    public EmailErrorHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
