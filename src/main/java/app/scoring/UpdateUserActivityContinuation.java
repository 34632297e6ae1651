/*
 * Saved state for a suspended updateUserActivity call on UserActivityStorageImpl: two local slots,
 * the last resume result and a label. On resume it records the result, sets the label's sign bit
 * and re-enters saveUserActivity with a null key and activity and itself as the continuation. It
 * returns whatever that call returns.
 */
package app.scoring;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.scoring.ScoringServiceIml", f = "ScoringServiceIml.kt", l = {28}, m = "updateUserActivity")
public final class UpdateUserActivityContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object result;
    public int label;
    public final UserActivityStorageImpl service;

    public UpdateUserActivityContinuation(UserActivityStorageImpl service, Continuation<? super UpdateUserActivityContinuation> continuation) {
        super((Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.saveUserActivity(null, null, this);
    }
}
