/*
 * Saved state for a suspended readIv call on a BiometricUseCase, with one slot and a label.
 * Resuming records the incoming value and sets the label's sign bit. It then re-enters
 * loadPrivateKeyIv with this object as its only argument and passes that call's result straight
 * back.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = 159, m = "readIv")
public final class ReadIvContinuation extends ContinuationImpl {
    public final BiometricUseCase storage;
    public Object firstLocal;
    public int label;

    public ReadIvContinuation(BiometricUseCase storage, Continuation<? super ReadIvContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.loadPrivateKeyIv(this);
    }
}
