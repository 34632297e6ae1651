/*
 * Keeps the saved locals and step of a suspended AttachmentDownloader.download call. On resume,
 * invokeSuspend records the outcome and re-enters download with this object, whose fields then
 * carry the call's data in place of its arguments.
 */
package app.network.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// holds the state of a suspended retrieveReport call
@DebugMetadata(c = "at.valnetix.blooddonor.app.core.service.report.ReportServiceImpl", f = "ReportServiceImpl.kt", l = {14, 16, 34}, m = "retrieveReport")
public final class RetrieveReportContinuation extends ContinuationImpl {
    public Object cachedFirst;
    public Object cachedSecond;
    public Object cachedThird;
    public int labelBits;
    public final AttachmentDownloader owner;
    public Object resumeValue;
    public RetrieveReportContinuation(AttachmentDownloader attachmentDownloader, Continuation<? super RetrieveReportContinuation> completion) {
        super((Continuation) completion);
        this.owner = attachmentDownloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Sets the sign bit, the Kotlin marker telling the re-entered method that this
        // continuation is resuming rather than fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.download(null, null, this);
    }
}
