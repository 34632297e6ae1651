/*
 * Continuation for ParameterHistoryRepository.loadParameterHistory: invokeSuspend saves the
 * resumed value in result, sets the sign bit of flags and re-enters the method with a null first
 * argument and this object.
 */
package app.results.donation.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.results.history.ResultsHistoryUseCaseImpl", f = "ResultsHistoryUseCaseImpl.kt", l = 28, m = "getFor")
public final class GetForContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    /**
     * result is overwritten on each resume; first and second are not touched in this class.
     */
    public Object result;
    public Object second;
    public final ParameterHistoryRepository repository;

    public GetForContinuation(ParameterHistoryRepository repository, Continuation<? super GetForContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.loadParameterHistory(null, this);
    }
}
