/*
 * Continuation for ParameterHistoryRepository.loadParameterList: on resume, invokeSuspend stores
 * the incoming value in result, sets the sign bit of flags and calls that method again with false
 * and this object.
 */
package app.results.donation.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.results.history.ResultsHistoryUseCaseImpl", f = "ResultsHistoryUseCaseImpl.kt", l = {17, 19}, m = "getAll")
public final class GetAllContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    public Object result;
    public final ParameterHistoryRepository repository;

    public GetAllContinuation(ParameterHistoryRepository repository, Continuation<? super GetAllContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The boolean argument is always false on re-entry, regardless of what the initial call
        // passed.
        return this.repository.loadParameterList(false, this);
    }
}
