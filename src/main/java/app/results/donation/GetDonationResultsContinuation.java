/*
 * Continuation for DonationResultsRepository.loadDonationResultList, which takes only a
 * continuation: invokeSuspend keeps the resumed value in result, sets the sign bit of flags and
 * calls the method again with this object.
 */
package app.results.donation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.results.DonationResultsUseCaseImpl", f = "DonationResultsUseCaseImpl.kt", l = 27, m = "getDonationResults")
public final class GetDonationResultsContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    public Object result;
    public final DonationResultsRepository repository;

    public GetDonationResultsContinuation(DonationResultsRepository repository, Continuation<? super GetDonationResultsContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The same object is passed back, so whatever first holds travels with the re-entered
        // call.
        return this.repository.loadDonationResultList(this);
    }
}
