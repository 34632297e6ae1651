/*
 * Holds the resume state for BaseTokenService.requestAccessToken. m() saves the value it receives
 * in result, sets the sign bit of label, and calls requestAccessToken with this object as its only
 * argument.
 */
package app.session.store;

@r.s.p.a.e(
   c = "at.valnetix.blooddonor.app.core.service.communication.token.TokenRetrieveServiceImpl",
   f = "TokenRetrieveServiceImpl.kt",
   l = {27, 136, 41},
   m = "clientCredentialsToken$suspendImpl"
)
public final class ClientCredentialsContinuation extends r.s.p.a.c {
   public Object result;
   public int label;
   public final BaseTokenService service;
   public Object value$0;

   public ClientCredentialsContinuation(BaseTokenService service, kotlin.coroutines.Continuation<? super ClientCredentialsContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.service = service;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.service.requestAccessToken(this);
   }
}
