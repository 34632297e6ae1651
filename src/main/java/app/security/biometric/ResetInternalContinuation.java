/*
 * Saved state for a suspended resetInternal call on a BiometricUseCase, with three slots and a
 * label. On resume the result lands in thirdLocal and the label's sign bit is set. The companion's
 * clearAllKeys is then re-entered with the storage and this object, and its result is returned
 * unchanged.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = {196}, m = "resetInternal")
public final class ResetInternalContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public int label;
    public final BiometricUseCase storage;

    public ResetInternalContinuation(BiometricUseCase storage, Continuation<? super ResetInternalContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.thirdLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return BiometricUseCase.Companion.clearAllKeys(this.storage, this);
    }
}
