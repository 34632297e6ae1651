/*
 * Kotlin continuation object for a suspending cipher lookup. It holds the resume point, the last
 * resumed value and a saved cipher reference, and resuming re-enters owner.obtainCipher with
 * itself.
 */
package app.biometric.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.biometric.BiometricUseCaseIml", f = "BiometricUseCaseIml.kt", l = 41, m = "decryptionModeCipher")
public final class DecryptionModeCipherContinuation extends ContinuationImpl {
    public int label;
    public final BiometricKeyManager owner;
    public Object result;
    public Object cipherHolder;

    public DecryptionModeCipherContinuation(final BiometricKeyManager bu, final Continuation<? super DecryptionModeCipherContinuation> completion) {
        super((Continuation) completion);
        this.owner = bu;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting the sign bit marks the object as being resumed while leaving the lower bits of
        // label untouched.
        this.label |= -2147483648;
        return this.owner.obtainCipher(this);
    }
}
