/*
 * A one-argument suspend block that runs the captured onSuccess callback and returns Unit. invoke
 * reads the continuation's context when one is given and then calls onSuccess directly.
 * invokeSuspend passes its outcome to a helper and then calls onSuccess. Neither path suspends, so
 * onSuccess runs synchronously within the call.
 */
package app.login.presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$withBiometrics$1$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class WithBiometricsContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final Function0<Unit> onSuccess;

    @Override
    public Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        Function0<Unit> onSuccess = this.onSuccess;
        if (continuation != null) {
            continuation.getContext();
        }
        o.e.c.a.g0.s0.T0(Unit.INSTANCE);
        // onSuccess is dereferenced without a null check, so a null callback throws
        // NullPointerException here.
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    public WithBiometricsContinuation(Function0<Unit> onSuccess, Continuation<? super WithBiometricsContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        o.e.c.a.g0.s0.T0(outcome);
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
