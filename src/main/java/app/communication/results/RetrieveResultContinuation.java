/*
 * Holds the resume state for ResultsServiceImpl.retrieveResult. m() saves the value it is resumed
 * with in result, sets the sign bit of label, and calls retrieveResult again with null as the
 * first argument and itself as the continuation.
 */
package app.communication.results;

@r.s.p.a.e(
   c = "at.valnetix.blooddonor.app.core.service.communication.results.ResultsServiceImpl",
   f = "ResultsServiceImpl.kt",
   l = {34, 36, 59, 41},
   m = "retrieveResult"
)
public final class RetrieveResultContinuation extends r.s.p.a.c {
   public Object result;
   public int label;
   public final ResultsServiceImpl service;
   public Object value$0;
   public Object value$1;

   public RetrieveResultContinuation(ResultsServiceImpl service, kotlin.coroutines.Continuation<? super RetrieveResultContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.service = service;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.service.retrieveResult(null, this);
   }
}
