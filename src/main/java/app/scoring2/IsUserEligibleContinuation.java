/*
 * Continuation for UserActivityScorer.hasEnoughScore: each resume goes through invokeSuspend,
 * which keeps the value in result, sets the sign bit of flags and calls the method again with this
 * object as its only argument.
 */
package app.scoring2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.scoring.ScoringUseCaseIml", f = "ScoringUseCaseIml.kt", l = 54, m = "isUserEligible")
public final class IsUserEligibleContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    public Object result;
    /**
     * Held so every resume re-enters the same scorer instance.
     */
    public final UserActivityScorer scorer;

    public IsUserEligibleContinuation(UserActivityScorer scoringUseCaseIml, Continuation<? super IsUserEligibleContinuation> completion) {
        super((Continuation) completion);
        this.scorer = scoringUseCaseIml;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.scorer.hasEnoughScore(this);
    }
}
