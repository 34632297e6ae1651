/*
 * Resume state for TokenManagementService.retrieveToken. m() keeps the resumed value in result,
 * raises the sign bit of label, and then passes itself back to retrieveToken.
 */
package app.session.store;

@r.s.p.a.e(
   c = "at.valnetix.blooddonor.app.core.service.communication.token.TokenManagementServiceImpl",
   f = "TokenManagementServiceImpl.kt",
   l = {18, 23},
   m = "loadOrRetrieve"
)
public final class TokenLoadOrRetrieveContinuation extends r.s.p.a.c {
   public Object result;
   public int label;
   public final TokenManagementService service;
   public Object value$0;

   public TokenLoadOrRetrieveContinuation(TokenManagementService service, kotlin.coroutines.Continuation<? super TokenLoadOrRetrieveContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.service = service;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.service.retrieveToken(this);
   }
}
