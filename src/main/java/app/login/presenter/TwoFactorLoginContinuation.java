/*
 * A two-argument suspend lambda that receives a TokenData value and runs to completion without
 * suspending. invoke builds a fresh copy through create, stores the token data on that copy, and
 * immediately runs invokeSuspend on it with Unit as the resume value. As a result, the instance
 * whose invoke is called never has its own tokenData changed. invokeSuspend first passes the
 * incoming result to s0.T0 and then reads the stored token and presenter.
 */
package app.login.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$finalizeRecovery$2$1$1$1$result$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class TwoFactorLoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Not final: create sets it on the new copy, and invokeSuspend reads it back.
    public Object tokenData;
    public final LoginPresenterImpl presenter;

    @Nullable @Override
    public final Object invokeSuspend(@NonNull final Object $result) {
        s0.T0($result);
        TokenData tokenData = (TokenData) this.tokenData;
        LoginPresenterImpl presenter = this.presenter;
        m_2.j1(presenter);
        String message = "Logged in successfully with 2FA., Token data: " + tokenData;
        return Unit.INSTANCE;
    }

    @Nullable @Override
    public final Object invoke(@NonNull final Object p1, @NonNull final Object p2) {
        // The cast of p1 to TokenData throws for any other type before any work is done, and p2
        // must be a Continuation.
        return ((TwoFactorLoginContinuation) (Object) create((TokenData) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public TwoFactorLoginContinuation(final LoginPresenterImpl presenter,
            final Continuation<? super TwoFactorLoginContinuation> $completion) {
        // Arity 2 goes to SuspendLambda along with the completion continuation.
        super(2, (Continuation) $completion);
        this.presenter = presenter;
    }

    @NonNull @Override
    public final Continuation<Unit> create(@NonNull final Object value, @NonNull final Continuation<?> $completion) {
        // The copy shares the presenter but gets its own completion, so running it leaves this
        // instance untouched.
        TwoFactorLoginContinuation $this$create = new TwoFactorLoginContinuation(presenter, (Continuation<? super TwoFactorLoginContinuation>) $completion);
        $this$create.tokenData = value;
        return (Continuation<Unit>) (Continuation) $this$create;
    }
}
