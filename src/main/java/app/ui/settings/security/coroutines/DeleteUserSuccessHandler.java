/*
 * Runs after a user is deleted. It shows a success message on the fragment's activity, then posts
 * RestartAppRunnable on the fragment's view to run 3000 ms later. With no activity the message is
 * skipped, and with no view no restart is scheduled at all.
 */
package app.ui.settings.security.coroutines;

import android.view.View;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

public final class DeleteUserSuccessHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o) {
        androidx.fragment.app.FragmentActivity activity = this.fragment.M();
        if (activity != null) {
            // The third argument is null here, while the other handlers pass 3000L or 2000L, so no
            // explicit duration is given.
            ViewUtils.showSuccessMessage(activity, this.fragment.c0(at.valnetix.blooddonor.app.R.string.delete_user_success), null);
        }
        LoginAndSecurityFragment fragment = this.fragment;
        if (fragment != null) {
            View view = fragment.getView();
            if (view != null) {
                // give the success message time to show before restarting
                view.postDelayed(new RestartAppRunnable(fragment), 3000L);
            }
        }
        return r.n_2.a;
    }

    public DeleteUserSuccessHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
