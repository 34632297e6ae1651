/*
 * Continuation for UserActivityScorer.recordActivity: invokeSuspend saves what it is resumed with
 * in result, sets the sign bit of flags and calls recordActivity again with a null first argument
 * and this object.
 */
package app.scoring2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.scoring.ScoringUseCaseIml", f = "ScoringUseCaseIml.kt", l = {13, 48}, m = "recordEvent")
public final class RecordEventContinuation extends ContinuationImpl {
    public int flags;
    // first and second are not read or written here; result is replaced on each resume.
    public Object first;
    public Object result;
    public Object second;
    public final UserActivityScorer scorer;

    public RecordEventContinuation(UserActivityScorer scoringUseCaseIml, Continuation<? super RecordEventContinuation> completion) {
        super((Continuation) completion);
        this.scorer = scoringUseCaseIml;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.scorer.recordActivity(null, this);
    }
}
