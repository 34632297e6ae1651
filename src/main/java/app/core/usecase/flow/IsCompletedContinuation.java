/*
 * Suspension state for StepRunner.verify, with one reference slot, the resumed result and a label.
 * invokeSuspend resumes verify with this object.
 */
package app.core.usecase.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.flow.FlowUseCaseImpl",
   f = "FlowUseCaseImpl.kt",
   l = {98, 99},
   m = "isCompleted"
)
public final class IsCompletedContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final StepRunner this$0;

   public IsCompletedContinuation(StepRunner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags a resumption, so label 2 reads as Integer.MIN_VALUE + 2 and the
      // low bits stay intact.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.verify(this);
   }
}
