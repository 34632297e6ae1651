/*
 * Suspension state for StepRunner.runSteps, holding two reference slots, the resumed result and a
 * label. invokeSuspend re-enters runSteps with this object as its continuation.
 */
package app.core.usecase.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.flow.FlowUseCaseImpl",
   f = "FlowUseCaseImpl.kt",
   l = {121, 129, 31, 33},
   m = "steps"
)
public final class StepsContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object result;
   public int label;
   public final StepRunner this$0;

   public StepsContinuation(StepRunner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption; the state number survives in the low 31 bits.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runSteps(null, this);
   }
}
