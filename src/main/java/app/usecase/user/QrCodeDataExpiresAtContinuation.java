/*
 * Continuation for UserDataStore.getQrExpiry: invokeSuspend stores the value it is resumed with in
 * result, sets the sign bit of flags and calls getQrExpiry again with this object.
 */
package app.usecase.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.user.UserDataUseCaseImpl", f = "UserDataUseCaseImpl.kt", l = 55, m = "qrCodeDataExpiresAt")
public final class QrCodeDataExpiresAtContinuation extends ContinuationImpl {
    /**
     * It has no fields beyond flags, result and the store, so the re-entered call gets nothing
     * else from it.
     */
    public int flags;
    public Object result;
    public final UserDataStore userDataStore;

    public QrCodeDataExpiresAtContinuation(UserDataStore userDataStore, Continuation<? super QrCodeDataExpiresAtContinuation> completion) {
        super((Continuation) completion);
        this.userDataStore = userDataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.userDataStore.getQrExpiry(this);
    }
}
