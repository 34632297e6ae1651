/*
 * Continuation for DonationResultsRepository.loadDonationResults: invokeSuspend records the
 * resumed value in result, sets the sign bit of flags and re-enters the method with a null first
 * argument and this object.
 */
package app.results.donation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.results.DonationResultsUseCaseImpl", f = "DonationResultsUseCaseImpl.kt", l = 39, m = "getDonationResult")
public final class GetDonationResultContinuation extends ContinuationImpl {
    public int flags;
    /**
     * first and second are not read or written in this class; only result and flags change here.
     */
    public Object first;
    public Object result;
    public Object second;
    public final DonationResultsRepository repository;

    public GetDonationResultContinuation(DonationResultsRepository repository, Continuation<? super GetDonationResultContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.loadDonationResults(null, this);
    }
}
