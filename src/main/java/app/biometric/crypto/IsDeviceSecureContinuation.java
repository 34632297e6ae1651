/*
 * Continuation state for the device-security check: it records the resumed value and re-enters
 * owner.ensureDeviceSecure, passing null for the regular argument and itself as the continuation.
 */
package app.biometric.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.biometric.BiometricUseCaseIml", f = "BiometricUseCaseIml.kt", l = 34, m = "isDeviceSecure")
public final class IsDeviceSecureContinuation extends ContinuationImpl {
    public int label;
    public final BiometricKeyManager owner;
    public Object result;

    public IsDeviceSecureContinuation(final BiometricKeyManager bu, final Continuation<? super IsDeviceSecureContinuation> completion) {
        super((Continuation) completion);
        this.owner = bu;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Integer.MIN_VALUE sets only the top bit, so the resume marker never disturbs the lower
        // label bits.
        this.label |= -2147483648;
        return this.owner.ensureDeviceSecure(null, this);
    }
}
