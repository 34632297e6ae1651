/*
 * Zero-argument callback that offers a biometric retry without reporting an error. It shows the
 * restart-biometrics button when the view is found, calls j1 on the fragment and hides the
 * progress indicator. Unlike BiometricLoginFailed, it records no scoring event, shows no message
 * and touches the button before calling j1.
 */
package app.login.presenter;

import android.view.View;
import android.widget.Button;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import r.v.b.a;

public final class BiometricRestartAction extends r.v.c.l_2 implements a {
    public final LoginFragment fragment;
    public final androidx.fragment.app.FragmentActivity activity;

    @Override
    public Object b() {
        Button button = (Button) fragment.findCachedView(ResourceIds.login_restart_biometrics);
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
        k.a.a.a.m_2.j1(fragment);
        ViewUtils.hideProgress(activity);
        return r.n_2.a;
    }

    public BiometricRestartAction(LoginFragment fragment, androidx.fragment.app.FragmentActivity activity) {
        super(0);
        this.fragment = fragment;
        this.activity = activity;
    }
}
