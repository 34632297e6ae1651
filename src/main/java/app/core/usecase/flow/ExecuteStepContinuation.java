/*
 * Keeps suspension state for StepRunner.runDefinition: only the resumed result and a label.
 * invokeSuspend passes this object back to resume that method.
 */
package app.core.usecase.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.flow.FlowUseCaseImpl",
   f = "FlowUseCaseImpl.kt",
   l = {111},
   m = "executeStep"
)
public final class ExecuteStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StepRunner this$0;

   public ExecuteStepContinuation(StepRunner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks the call as a resumption, while the lower bits still hold the state
      // number.
      this.label |= Integer.MIN_VALUE;
      // Null is passed for both ordinary arguments; this object is the continuation.
      return this.this$0.runDefinition(null, null, this);
   }
}
