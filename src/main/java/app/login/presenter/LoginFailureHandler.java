/*
 * Reacts to a failed login given its error value. It re-enables the password field, resets the
 * submit button, hands a LOGIN_FAILED RecordScoringCoroutine to o0 and shows a message chosen from
 * the error type. Each view is looked up through findCachedView and skipped when absent, and the
 * message is skipped when the fragment has no activity.
 */
package app.login.presenter;

import android.view.View;
import android.widget.EditText;

import app.barcode.coroutine.RecordScoringCoroutine;
import app.common.ResourceIds;
import app.common.result.ErrorType;
import app.common.result.ui.ViewUtils;
import app.scoring.ScoringEvent;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;

public final class LoginFailureHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginFragment fragment;
    public final View view;

    @Override
    public Object j(Object error) {
        // The field is re-enabled here, so the user can edit the password again after the attempt.
        EditText passwordField = (TextInputEditText) fragment.findCachedView(ResourceIds.login_password_editText);
        if (passwordField != null) {
            passwordField.setEnabled(true);
        }
        CircularProgressButton button = (CircularProgressButton) fragment.findCachedView(ResourceIds.login_submitButton);
        if (button != null) {
            // Same two-step reset as ResetSubmitButton and SubmitButtonCancelListener: r_3 is set
            // to unnamed.i.g, then s.b() is called.
            button.r_3 = unnamed.i.g;
            button.s.b();
        }
        ScoringEvent event = ScoringEvent.LOGIN_FAILED;
        o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
        view.toString();
        // M() may be null, and then only the message is skipped; the view and scoring steps above
        // have already run.
        androidx.fragment.app.FragmentActivity activity = fragment.M();
        if (activity != null) {
            // CREDENTIALS_ERROR or RECOVERY_KEY_ERROR gives the wrong-credentials text,
            // NETWORK_ERROR gives the network error text, and any other value, null included,
            // gives the generic login error; for example, a timeout-type value not listed here
            // falls back to the generic text.
            ViewUtils.showMessageWithDefaultDuration(activity,
                    fragment.c0(error == ErrorType.CREDENTIALS_ERROR || error == ErrorType.RECOVERY_KEY_ERROR
                    ? R.string.login_error_wrong_credentials
                    : error == ErrorType.NETWORK_ERROR ? R.string.network_error
                    : R.string.login_error_message), null, 2);
        }
        return r.n_2.a;
    }

    public LoginFailureHandler(LoginFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }
}
