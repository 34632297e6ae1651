/*
 * Zero-argument callback that resets the login submit button by setting r_3 to unnamed.i.g and
 * then calling s.b(); it does nothing when the button view is not found. RecoveryKeyDialogShower
 * passes it to the backoff coroutine.
 */
package app.login.presenter;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import r.v.b.a;

public final class ResetSubmitButton extends r.v.c.l_2 implements a {
    public final LoginFragment fragment;

    @Override
    public Object b() {
        CircularProgressButton button = (CircularProgressButton) fragment.findCachedView(ResourceIds.login_submitButton);
        if (button != null) {
            button.r_3 = unnamed.i.g;
            button.s.b();
        }
        return r.n_2.a;
    }

    public ResetSubmitButton(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
