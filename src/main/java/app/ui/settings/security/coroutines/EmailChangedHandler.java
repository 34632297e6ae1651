/*
 * Handles a finished email change. It hides progress, resets the fragment's coordinator, shows a
 * success message with a duration of 3000, then restarts the app. Each UI step fetches the
 * activity again and is skipped when it is null. The coordinator reset always runs.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

import com.jakewharton.processphoenix.ProcessPhoenix;

public final class EmailChangedHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o) {
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.hideProgress(activity);
        }
        LoginAndSecurityFragment.getCoordinator(fragment).reset();
        androidx.fragment.app.FragmentActivity activity2 = fragment.M();
        if (activity2 != null) {
            ViewUtils.showSuccessMessage(activity2, fragment.c0(at.valnetix.blooddonor.app.R.string.change_email_success_message), 3000L);
        }
        // The restart is triggered right after the message is shown, not after its duration.
        // DeleteUserSuccessHandler instead posts its restart with a 3000 ms delay.
        androidx.fragment.app.FragmentActivity activity3 = fragment.M();
        if (activity3 != null) {
            // restarts the app process
            ProcessPhoenix.triggerRebirth(activity3);
        }
        return r.n_2.a;
    }

    public EmailChangedHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
