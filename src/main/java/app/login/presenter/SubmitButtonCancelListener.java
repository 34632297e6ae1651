/*
 * Dialog cancel listener that resets the login submit button the same way ResetSubmitButton does;
 * it ignores which dialog was cancelled and does nothing when the button is not found.
 */
package app.login.presenter;

import android.content.DialogInterface;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

public final class SubmitButtonCancelListener implements DialogInterface.OnCancelListener {
    public final LoginFragment fragment;

    @Override
    public final void onCancel(DialogInterface dialog) {
        CircularProgressButton button = (CircularProgressButton) fragment.findCachedView(ResourceIds.login_submitButton);
        if (button != null) {
            button.r_3 = unnamed.i.g;
            button.s.b();
        }
    }

    public SubmitButtonCancelListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
