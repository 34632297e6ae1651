/*
 * Saved state for a suspended isSetup check on a BiometricUseCase, with one slot and a label.
 * Resuming stores the incoming value in firstLocal and sets the label's sign bit. It then
 * re-enters BiometricIsSetupCoroutineKt.isSetup with the storage, a null argument and this object,
 * and returns that call's result.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = {174}, m = "isSetup")
public final class IsSetupContinuation extends ContinuationImpl {
    public final BiometricUseCase storage;
    public Object firstLocal;
    public int label;

    public IsSetupContinuation(BiometricUseCase storage, Continuation<? super IsSetupContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return BiometricIsSetupCoroutineKt.isSetup(this.storage, null, this);
    }
}
