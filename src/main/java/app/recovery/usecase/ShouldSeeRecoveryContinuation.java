/*
 * Continuation for RecoveryKeyStore.shouldShowRecovery: invokeSuspend stores the value it is
 * resumed with in result, sets the sign bit of flags and calls that method again with this object.
 */
package app.recovery.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.recovery.RecoveryUserCaseImpl", f = "RecoveryUserCaseImpl.kt", l = {22}, m = "shouldSeeRecovery")
public final class ShouldSeeRecoveryContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    public Object result;
    public final RecoveryKeyStore useCase;

    public ShouldSeeRecoveryContinuation(RecoveryKeyStore useCase, Continuation<? super ShouldSeeRecoveryContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Both result and the sign bit are written before re-entry, so the re-entered method sees
        // them already set.
        this.flags |= Integer.MIN_VALUE;
        return this.useCase.shouldShowRecovery(this);
    }
}
