/*
 * Suspension state for LoginUseCaseImpl.authenticate, holding three reference slots, the resumed
 * result and a label. invokeSuspend records the incoming value and re-enters authenticate with
 * this object.
 */
package app.core.usecase.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.login.LoginUseCaseImpl",
   f = "LoginUseCaseImpl.kt",
   l = {38, 39},
   m = "loginFirstFactor"
)
public final class LoginFirstFactorContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object result;
   public int label;
   public final LoginUseCaseImpl this$0;

   public LoginFirstFactorContinuation(LoginUseCaseImpl owner, Continuation<? super LoginFirstFactorContinuation> completion) {
      // The wildcard-typed completion is cast to a raw Continuation for the superclass
      // constructor.
      super((Continuation) completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags a resumption, so label 2 becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.authenticate(null, null, null, this);
   }
}
