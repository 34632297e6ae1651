/*
 * Saved state for a suspended valid check on a BiometricUseCase: the resume input, three object
 * slots, three boolean flags and a label. On resume the value is kept in input and the label's
 * sign bit is set. validateBiometricKey is then re-entered with two null arguments and this
 * object, and its result is returned unchanged.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = {104, 105, 106, 107, 112}, m = "valid")
public final class ValidContinuation<T> extends ContinuationImpl {
    public Object input;
    public final BiometricUseCase storage;
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int label;

    public ValidContinuation(BiometricUseCase storage, Continuation<? super ValidContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.validateBiometricKey(null, null, this);
    }
}
