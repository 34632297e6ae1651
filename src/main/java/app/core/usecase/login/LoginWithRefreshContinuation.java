/*
 * Suspension state for LoginUseCaseImpl.refreshToken, with two reference slots, the resumed result
 * and a label. invokeSuspend re-enters refreshToken with this object as its continuation.
 */
package app.core.usecase.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.login.LoginUseCaseImpl",
   f = "LoginUseCaseImpl.kt",
   l = {28, 29},
   m = "loginWithRefresh"
)
public final class LoginWithRefreshContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object result;
   public int label;
   public final LoginUseCaseImpl this$0;

   public LoginWithRefreshContinuation(LoginUseCaseImpl owner, Continuation<? super LoginWithRefreshContinuation> completion) {
      // The wildcard-typed completion is cast to a raw Continuation to fit the superclass
      // constructor.
      super((Continuation) completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags a resumption and leaves the state number, such as 1 or 2, in
      // the low bits.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshToken(null, null, this);
   }
}
