/*
 * When run, hides the progress indicator on the fragment's activity and does nothing if the
 * fragment has no activity. RecoveryDialogHandler sets it as the reset response's onComplete
 * handler.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ui.ViewUtils;

import r.v.b.a;

public final class DismissProgressAction extends r.v.c.l_2 implements a {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object b() {
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            ViewUtils.hideProgress(activity);
        }
        return r.n_2.a;
    }

    public DismissProgressAction(LoginAndSecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
