/*
 * Saved state for a suspended store on EncryptedTimedStorage: the resume input, four slots and a
 * label. On resume the value goes into input and the label's sign bit is set. storeEncrypted is
 * then re-entered with three null arguments and this object, and its result is passed back
 * unchanged.
 */
package app.storage.encrypted;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.storage.encrypted.EncryptedTimedStorage", f = "EncryptedTimedStorage.kt", l = {27, 31, 33}, m = "store")
public final class TimedStoreContinuation extends ContinuationImpl {
    public Object input;
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public int label;
    public final EncryptedTimedStorage storage;

    public TimedStoreContinuation(EncryptedTimedStorage storage, Continuation<? super TimedStoreContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.storeEncrypted(null, null, null, this);
    }
}
