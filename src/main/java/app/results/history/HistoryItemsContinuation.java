/*
 * Holds suspension state for retrieveHistoryItems. The four L$ fields, result and label persist
 * between its suspension points. m stores the value it resumes with and sets the top bit of label.
 * It then re-enters retrieveHistoryItems with this object as its only argument, so that call can
 * read the saved state.
 */
package app.results.history;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.results.history.ResultsHistoryServiceImpl", f = "ResultsHistoryServiceImpl.kt", l = {31, 41, 44}, m = "retrieveHistoryItems")
public final class HistoryItemsContinuation extends r.s.p.a.c {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final /* synthetic */ ResultsHistoryService this$0;

    public HistoryItemsContinuation(final ResultsHistoryService this$0, final kotlin.coroutines.Continuation<? super HistoryItemsContinuation> continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object m(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrieveHistoryItems(this);
    }
}
