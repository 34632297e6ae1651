/*
 * Resume state for the setup flow that keeps email and password across suspension points.
 * invokeSuspend records the resumed value, marks the label and calls owner.saveRefreshToken with
 * null arguments and this object.
 */
package app.biometric.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.biometric.BiometricUseCaseIml", f = "BiometricUseCaseIml.kt", l = {61,
        62}, m = "setupBiometricLogin")
public final class SetupBiometricLoginContinuation extends ContinuationImpl {
    public int label;
    public final BiometricKeyManager owner;
    public Object result;
    // These hold the credentials between suspensions, since locals are lost when the call returns
    // mid-flight.
    public Object email;
    public Object password;

    public SetupBiometricLoginContinuation(final BiometricKeyManager bu, final Continuation<? super SetupBiometricLoginContinuation> completion) {
        super((Continuation) completion);
        this.owner = bu;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= -2147483648;
        return this.owner.saveRefreshToken(null, null, this);
    }
}
