/*
 * Keeps the resume state for BaseTokenService.fetchToken. m() stores the resumed value in result,
 * sets the sign bit of label, and calls fetchToken with null as the first argument and itself as
 * the continuation.
 */
package app.session.store;

@r.s.p.a.e(
   c = "at.valnetix.blooddonor.app.core.service.communication.token.TokenRetrieveServiceImpl",
   f = "TokenRetrieveServiceImpl.kt",
   l = {80, 121, 86},
   m = "loginInternal"
)
public final class LoginInternalContinuation extends r.s.p.a.c {
   public Object result;
   public int label;
   public final BaseTokenService service;
   public Object value$0;

   public LoginInternalContinuation(BaseTokenService service, kotlin.coroutines.Continuation<? super LoginInternalContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.service = service;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.service.fetchToken(null, this);
   }
}
