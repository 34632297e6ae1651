/*
 * Saved state for a suspended storeInternal call on a BiometricUseCase, with four slots and a
 * label. Resuming puts the incoming value in fourthLocal and sets the label's sign bit. It then
 * re-enters verifyEncryptedData with three null arguments and this object as continuation, and
 * hands back that call's result.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = {216, 225}, m = "storeInternal")
public final class StoreInternalContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public int label;
    public final BiometricUseCase storage;

    public StoreInternalContinuation(BiometricUseCase storage, Continuation<? super StoreInternalContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourthLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.verifyEncryptedData(null, null, null, this);
    }
}
