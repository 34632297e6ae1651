/*
 * Reads the email and password typed into the login fields. If the fragment has a presenter, it
 * launches a LoginCoroutine in the presenter's scope, passing it a CreateRecoveryKeyFlow for the
 * fragment, and attaches success and failure handlers to the ScopedResponse that the coroutine
 * also holds. With no presenter, nothing is launched and the entered text is dropped.
 */
package app.login.presenter;

import android.view.View;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import com.google.android.material.textfield.TextInputEditText;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

public final class LoginSubmitAction extends Lambda implements Function0 {
    public final LoginFragment fragment;
    public final View view;

    @Override public Object invoke() {
        TextInputEditText loginEmailEditText = (TextInputEditText) fragment.findCachedView(ResourceIds.login_email_editText);
        // String.valueOf turns a missing field or null text into the literal "null" rather than an
        // empty string; the password read below behaves the same way.
        String email = String.valueOf(loginEmailEditText != null ? loginEmailEditText.getText() : null);
        TextInputEditText loginPasswordEditText = (TextInputEditText) fragment.findCachedView(ResourceIds.login_password_editText);
        final String password = String.valueOf(loginPasswordEditText != null ? loginPasswordEditText.getText() : null);

        LoginPresenterImpl presenter = fragment.getPresenter();
        if (presenter != null) {
            CreateRecoveryKeyFlow createRecoveryKeyFlow = new CreateRecoveryKeyFlow(fragment);
            // The scope is read once, so the response and the launch are bound to the same scope.
            CoroutineScope scope = presenter.scope;
            ScopedResponse<Object, Object> response = new ScopedResponse<>(scope);
            // Launches the login request in the presenter's scope
            s0.o0(scope, null, null,
                new LoginCoroutine(response, presenter, email, password, createRecoveryKeyFlow), 3, null);
            // Both handlers are set after the launch call returns, on the same response instance
            // that was passed into LoginCoroutine.
            response.onSuccess = new LoginStartedHandler(fragment);
            response.onException = new LoginFailureHandler(fragment, view);
        }
        return Unit.INSTANCE;
    }

    public LoginSubmitAction(final LoginFragment fragment, final View view) {
        super(0);
        this.fragment = fragment;
        this.view = view;
    }
}
