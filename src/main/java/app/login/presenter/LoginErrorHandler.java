/*
 * Invoked with a LoginFragment and its view. It disables the password field, then calls ViewUtils
 * to show a message and hide the keyboard, each against the FragmentActivity from fragment.M()
 * when that is non-null. It then validates the email and password layouts through
 * ViewUtils.validateFields$default, handing it a LoginSubmitAction built from the same fragment
 * and view. Only when the returned result's success flag is true is the password field enabled
 * again and the submit button's state changed.
 */
package app.login.presenter;

import android.view.View;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.common.ResourceIds;
import app.common.result.BooleanResult;
import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class LoginErrorHandler extends Lambda implements Function0 {
    public final LoginFragment fragment;
    public final View view;

    @Override public Object invoke() {
        // Each view lookup here is null-checked before use, so a missing view skips only that
        // step.
        TextInputEditText loginPasswordEditText = (TextInputEditText) fragment.findCachedView(ResourceIds.login_password_editText);
        // The field is enabled again below only when validation fails; otherwise it stays
        // disabled.
        if (loginPasswordEditText != null) loginPasswordEditText.setEnabled(false);
        FragmentActivity fragmentRef = fragment.M();
        if (fragmentRef != null) ViewUtils.showMessageWithDefaultDuration(fragmentRef, null, null, 2);
        // fragment.M() is called again rather than reused, and each result is checked for null on
        // its own.
        fragmentRef = fragment.M();
        if (fragmentRef != null) ViewUtils.hideKeyboard(fragmentRef);
        // The layouts go in an Object array, email first and then password. The LoginSubmitAction
        // is built before the call whatever the outcome.
        BooleanResult validationResult = ViewUtils.validateFields$default(fragment.c0(R.string.general_error_enter_text),
            new Object[]{(TextInputLayout) fragment.findCachedView(ResourceIds.login_email_Layout),
                (TextInputLayout) fragment.findCachedView(ResourceIds.login_password_Layout)},
            false, new LoginSubmitAction(fragment, view), 4);
        // Both steps below run only when success is true; when it is false, the password field
        // stays disabled from the first step.
        if (validationResult.success) {
            TextInputEditText loginPasswordEditText2 = (TextInputEditText) fragment.findCachedView(ResourceIds.login_password_editText);
            if (loginPasswordEditText2 != null) loginPasswordEditText2.setEnabled(true);
            // The submit button is reset only on failed validation.
            CircularProgressButton loginSubmitButton = (CircularProgressButton) fragment.findCachedView(ResourceIds.login_submitButton);
            if (loginSubmitButton != null) {
                loginSubmitButton.r_3 = unnamed.i.g;
                loginSubmitButton.s.b();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The view is kept only to pass on to LoginSubmitAction.
     */
    public LoginErrorHandler(final LoginFragment fragment, final View view) {
        super(0);
        this.fragment = fragment;
        this.view = view;
    }
}
