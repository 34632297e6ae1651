/*
 * Resume state for SessionRepositoryImpl.storeToken. m() puts the resumed value in data, sets the
 * sign bit of label, and calls storeToken with null as the first argument and itself as the
 * continuation.
 */
package app.session.store;

@r.s.p.a.e(
   c = "at.valnetix.blooddonor.app.core.service.communication.token.TokenStorageImpl",
   f = "TokenStorageImpl.kt",
   l = {33},
   m = "store"
)
public final class TokenStorageStoreContinuation extends r.s.p.a.c {
   public Object data;
   public int label;
   public final SessionRepositoryImpl storage;

   public TokenStorageStoreContinuation(SessionRepositoryImpl storage, kotlin.coroutines.Continuation<? super TokenStorageStoreContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.storage = storage;
   }

   @Override
   public final Object m(Object data) {
      this.data = data;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.storage.storeToken(null, this);
   }
}
