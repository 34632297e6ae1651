/*
 * Continuation that captures the resumed value and re-enters owner.requestAuthentication, giving
 * null for its first argument and itself as the continuation.
 */
package app.biometric.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.biometric.BiometricUseCaseIml", f = "BiometricUseCaseIml.kt", l = 51, m = "shouldAskForSetup")
public final class ShouldAskForSetupContinuation extends ContinuationImpl {
    public int label;
    public final BiometricKeyManager owner;
    public Object result;

    public ShouldAskForSetupContinuation(final BiometricKeyManager bu, final Continuation<? super ShouldAskForSetupContinuation> completion) {
        super((Continuation) completion);
        this.owner = bu;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // The top-bit flag is ORed in, so repeated resumptions keep it set without changing the
        // lower bits.
        this.label |= -2147483648;
        return this.owner.requestAuthentication(null, this);
    }
}
