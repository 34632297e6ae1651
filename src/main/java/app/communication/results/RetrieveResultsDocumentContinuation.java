/*
 * Holds the resume state for ResultsServiceImpl.retrieveResultsDocument. m() stores the value it
 * receives in result, sets the top bit of label, and re-enters retrieveResultsDocument with this
 * object as its only argument.
 */
package app.communication.results;

@r.s.p.a.e(
   c = "at.valnetix.blooddonor.app.core.service.communication.results.ResultsServiceImpl",
   f = "ResultsServiceImpl.kt",
   l = {18, 20, 59, 25},
   m = "retrieveResultsDocument"
)
public final class RetrieveResultsDocumentContinuation extends r.s.p.a.c {
   public Object result;
   public int label;
   public final ResultsServiceImpl service;
   public Object value$0;

   public RetrieveResultsDocumentContinuation(ResultsServiceImpl service, kotlin.coroutines.Continuation<? super RetrieveResultsDocumentContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.service = service;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.service.retrieveResultsDocument(this);
   }
}
