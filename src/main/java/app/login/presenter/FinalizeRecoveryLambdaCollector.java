/*
 * A two-argument suspend block that completes at once with the ResultHolder captured at
 * construction. It has no suspension point, so it never pauses or resumes. invoke ignores the
 * scope, reads the continuation's context only when one is given, and returns the stored result
 * directly without running invokeSuspend. create builds a fresh instance that shares the same
 * result but is bound to the new continuation.
 */
package app.login.presenter;

import app.common.result.ResultHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl$finalizeRecovery$2$1$invokeSuspend$lambda-4$lambda-3$$inlined$await$default$1", f = "LoginPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class FinalizeRecoveryLambdaCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultHolder result;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        ResultHolder result = this.result;
        // A null continuation is tolerated here; only the context read is skipped, and the result
        // is still returned.
        if (continuation != null) {
            continuation.getContext();
        }
        o.e.c.a.g0.s0.T0(Unit.INSTANCE);
        return result;
    }

    public FinalizeRecoveryLambdaCollector(Continuation continuation, ResultHolder result) {
        super(2, continuation);
        this.result = result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FinalizeRecoveryLambdaCollector(continuation, result);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // The incoming outcome is passed to a helper before the stored result is returned; since
        // the block never suspends, there is no resume state to branch on.
        o.e.c.a.g0.s0.T0(outcome);
        return result;
    }
}
