/*
 * Holds suspension state for StepRunner.pollUntilDone: several reference slots, one int slot, the
 * resumed result and a state label. Resuming re-enters that method through invokeSuspend.
 */
package app.core.usecase.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.flow.FlowUseCaseImpl",
   f = "FlowUseCaseImpl.kt",
   l = {45, 47, 48, 121, 58, 129, 68, 70, 137, 80, 82, 86, 88},
   m = "checkOnboardingSteps"
)
public final class CheckOnboardingStepsContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public int I$0;
   public Object result;
   public int label;
   // This is the runner whose method this object resumes; it is set once in the constructor.
   public final StepRunner this$0;

   public CheckOnboardingStepsContinuation(StepRunner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags a resumption and keeps the state number in the low bits, so
      // label 4 becomes Integer.MIN_VALUE + 4.
      this.label |= Integer.MIN_VALUE;
      // The method re-enters with this object, so it continues from the stored label.
      return this.this$0.pollUntilDone(0, null, this);
   }
}
