/*
 * Suspension state for LoginUseCaseImpl.loginWithDevice: five reference slots, the resumed result
 * and a state label. invokeSuspend stores the incoming value and resumes that method with this
 * same object.
 */
package app.core.usecase.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.login.LoginUseCaseImpl",
   f = "LoginUseCaseImpl.kt",
   l = {56, 57, 58},
   m = "loginSecondFactor"
)
public final class LoginSecondFactorContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object result;
   public int label;
   public final LoginUseCaseImpl this$0;

   public LoginSecondFactorContinuation(LoginUseCaseImpl owner, Continuation<? super LoginSecondFactorContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption while the low bits keep the state number, so label 3 reads
      // as Integer.MIN_VALUE + 3.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loginWithDevice(null, null, null, null, null, this);
   }
}
