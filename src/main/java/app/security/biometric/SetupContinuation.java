/*
 * Saved state for a suspended setup call on a BiometricUseCase, with one slot and a label.
 * Resuming stores the value in firstLocal and sets the label's sign bit. It then re-enters
 * cryptWithKeyPair with three null arguments and this object as continuation.
 */
package app.security.biometric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.biometric.BiometricStorageImpl", f = "BiometricStorageImpl.kt", l = {56}, m = "setup")
public final class SetupContinuation extends ContinuationImpl {
    public final BiometricUseCase storage;
    public Object firstLocal;
    public int label;

    public SetupContinuation(BiometricUseCase storage, Continuation<? super SetupContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.cryptWithKeyPair(null, null, null, this);
    }
}
