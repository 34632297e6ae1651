/*
 * When run, hides the progress indicator on the fragment's activity and skips the call if no
 * activity is attached. Its body matches DismissProgressAction, so either works as a step that
 * ends progress.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

import r.v.b.a;

public final class HideProgressAction extends r.v.c.l_2 implements a {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object b() {
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.hideProgress(activity);
        }
        return r.n_2.a;
    }

    public HideProgressAction(LoginAndSecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
