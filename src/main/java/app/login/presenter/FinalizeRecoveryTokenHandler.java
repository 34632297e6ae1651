/*
 * A stateless two-argument suspend block that always yields Unit. invoke ignores its token data,
 * reads the continuation's context only when one is passed, and returns Unit. invokeSuspend passes
 * its outcome to a helper and also returns Unit. Because nothing is captured, create only needs
 * the new continuation.
 */
package app.login.presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$finalizeRecovery$2$1$result$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class FinalizeRecoveryTokenHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object tokenData, Object completion) {
        Continuation continuation = (Continuation) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        o.e.c.a.g0.s0.T0(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public FinalizeRecoveryTokenHandler(Continuation<? super FinalizeRecoveryTokenHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Both arguments are ignored except the continuation, so every copy behaves the same and
        // differs only in the continuation it reports to.
        return (Continuation<Unit>) (Continuation) new FinalizeRecoveryTokenHandler((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        o.e.c.a.g0.s0.T0(outcome);
        return Unit.INSTANCE;
    }
}
