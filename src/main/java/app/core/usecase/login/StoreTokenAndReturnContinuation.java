/*
 * Suspension state for LoginUseCaseImpl.storeTokenAndReturn: four reference slots, the resumed
 * result and a label. invokeSuspend saves the incoming value and resumes that same method with
 * this object.
 */
package app.core.usecase.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.login.LoginUseCaseImpl",
   f = "LoginUseCaseImpl.kt",
   l = {85, 93},
   m = "storeTokenAndReturn"
)
public final class StoreTokenAndReturnContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object result;
   public int label;
   public final LoginUseCaseImpl this$0;

   public StoreTokenAndReturnContinuation(LoginUseCaseImpl owner, Continuation<? super StoreTokenAndReturnContinuation> completion) {
      // The wildcard-typed completion is cast to a raw Continuation for the superclass
      // constructor.
      super((Continuation) completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so label 2 becomes Integer.MIN_VALUE + 2 and the state
      // number stays in the low bits.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.storeTokenAndReturn(null, null, null, this);
   }
}
