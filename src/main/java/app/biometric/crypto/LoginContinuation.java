/*
 * Continuation for the login flow that saves an account and a cipher holder between suspensions.
 * Each resumption stores the value and re-enters owner.restoreRefreshToken with null arguments and
 * itself.
 */
package app.biometric.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.biometric.BiometricUseCaseIml", f = "BiometricUseCaseIml.kt", l = {86,
        91, 93}, m = "login")
public final class LoginContinuation extends ContinuationImpl {
    public int label;
    public final BiometricKeyManager owner;
    public Object result;
    // Locals that must outlive a suspension are kept here, because the call's stack frame is gone
    // while it is suspended.
    public Object account;
    public Object cipherHolder;

    public LoginContinuation(final BiometricKeyManager bu, final Continuation<? super LoginContinuation> completion) {
        super((Continuation) completion);
        this.owner = bu;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= -2147483648;
        return this.owner.restoreRefreshToken(null, null, this);
    }
}
