/*
 * Continuation for ResultAttachmentRepository.loadResultAttachment: on resume, invokeSuspend keeps
 * the incoming value in result, sets the sign bit of flags and calls that method again, passing
 * null for both other arguments and this object as the continuation.
 */
package app.results.attachment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.report.DonationReportUseCaseImpl", f = "DonationReportUseCaseImpl.kt", l = 12, m = "downloadReport")
public final class DownloadReportContinuation extends ContinuationImpl {
    public int flags;
    /**
     * Not read or written in this class.
     */
    public Object first;
    public Object result;
    public final ResultAttachmentRepository repository;

    public DownloadReportContinuation(ResultAttachmentRepository repository, Continuation<? super DownloadReportContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.loadResultAttachment(null, null, this);
    }
}
