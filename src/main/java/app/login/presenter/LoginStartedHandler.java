/*
 * Runs once a login has gone through. It clears the typed password, puts the submit button in its
 * success state, hands a LOGIN RecordScoringCoroutine to o0 and schedules ResetLoginScreen after a
 * 500L delay, which then navigates to the main screen.
 */
package app.login.presenter;

import android.text.Editable;

import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.scoring.ScoringEvent;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;

public final class LoginStartedHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginFragment fragment;

    @Override
    public Object j(Object value) {
        TextInputEditText passwordField = (TextInputEditText) fragment.findCachedView(ResourceIds.login_password_editText);
        if (passwordField != null) {
            // getText may be null, so clearing happens only when an Editable exists; the field
            // itself stays in place with its text emptied.
            Editable text = passwordField.getText();
            if (text != null) {
                text.clear();
            }
        }
        // Show login success
        CircularProgressButton button = (CircularProgressButton) fragment.findCachedView(ResourceIds.login_submitButton);
        if (button != null) {
            ViewUtils.showSuccessState(button);
        }
        // Record event for app scoring
        ScoringEvent event = ScoringEvent.LOGIN;
        o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
        // The delay keeps the success state on screen before ResetLoginScreen calls
        // navigateToMain; the trailing 1 and null go to the defaults of
        // launchAfterDelayWithDefault.
        ViewUtils.launchAfterDelayWithDefault(null, 500L, new ResetLoginScreen(fragment), 1);
        return r.n_2.a;
    }

    public LoginStartedHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
