/*
 * Continuation for RecoveryKeyStore.displayRecoveryKey: when resumed through invokeSuspend it
 * records the resumed value, sets the sign bit of flags and calls that method again with itself,
 * so its fields carry state across suspensions.
 */
package app.recovery.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.recovery.RecoveryUserCaseImpl", f = "RecoveryUserCaseImpl.kt", l = {30, 30, 33}, m = "recoveryKey")
public final class RecoveryKeyContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    public Object second;
    public Object result;
    public final RecoveryKeyStore useCase;

    public RecoveryKeyContinuation(RecoveryKeyStore useCase, Continuation<? super RecoveryKeyContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null; this object is what carries state into the re-entered call.
        return this.useCase.displayRecoveryKey(null, this);
    }
}
