/*
 * A one-argument callback that takes a recovery key string. It launches a RecoveryEntryCoroutine
 * in the presenter's scope with that key and the email, password and result handler captured at
 * construction. Each call starts a separate coroutine, and the caller gets only Unit back.
 */
package app.login.presenter;

import androidx.annotation.NonNull;

import app.common.result.ScopedResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class SubmitCredentialsAction extends Lambda implements Function1 {
    public final LoginPresenterImpl presenter;
    public final String email;
    public final String password;
    public final ScopedResponse<Object, Object> resultHandler;

    @NonNull @Override public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-String argument; null passes through as a
        // null key.
        String recoveryKey = (String) o;
        s0.o0(presenter.scope, null, null,
            new RecoveryEntryCoroutine(recoveryKey, null, presenter, email, password, resultHandler, null), 3, null);
        return Unit.INSTANCE;
    }

    public SubmitCredentialsAction(final LoginPresenterImpl presenter, final String email,
            final String password,
            final ScopedResponse<Object, Object> resultHandler) {
        super(1);
        this.presenter = presenter;
        this.email = email;
        this.password = password;
        this.resultHandler = resultHandler;
    }
}
