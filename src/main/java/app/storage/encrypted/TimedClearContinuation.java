/*
 * Saved state for a suspended clear on EncryptedTimedStorage, with four slots and a label.
 * Resuming stores the incoming value in fourthLocal and sets the label's sign bit. It then
 * re-enters clear with a null argument and this object as continuation, and returns whatever clear
 * returns.
 */
package app.storage.encrypted;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.encrypted.EncryptedTimedStorage", f = "EncryptedTimedStorage.kt", l = {44, 49}, m = "clear")
public final class TimedClearContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public int label;
    public final EncryptedTimedStorage storage;

    public TimedClearContinuation(EncryptedTimedStorage storage, Continuation<? super TimedClearContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fourthLocal = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.clear(null, this);
    }
}
