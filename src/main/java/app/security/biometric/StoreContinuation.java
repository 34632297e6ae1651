/*
 * Saved state for a suspended store call on a BiometricUseCase, with four slots and a label. On
 * resume the value goes into fourthLocal and the label's sign bit is set. verifyData is then
 * re-entered with two null arguments and this object, and its result is returned as is.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = {44, 45, 50}, m = "store")
public final class StoreContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public int label;
    public final BiometricUseCase storage;

    public StoreContinuation(BiometricUseCase storage, Continuation<? super StoreContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourthLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.verifyData(null, null, this);
    }
}
