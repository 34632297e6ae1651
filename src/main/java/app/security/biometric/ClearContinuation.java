/*
 * Saved state for the suspended clear operation of biometric storage, bound to one
 * BiometricUseCase, with three slots and a label. On resume the incoming result goes into
 * thirdLocal and the label's sign bit is set. It then re-enters deleteKeys with a null argument
 * and this object as continuation.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = {162, 163, 164, 165}, m = "clear")
public final class ClearContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public int label;
    public final BiometricUseCase storage;

    public ClearContinuation(BiometricUseCase storage, Continuation<? super ClearContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.thirdLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.deleteKeys(null, this);
    }
}
