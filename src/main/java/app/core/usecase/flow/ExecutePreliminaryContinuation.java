/*
 * Stores suspension state for StepRegistry.runEnabledSteps. invokeSuspend records the resumed
 * value, marks the label and hands this same object back to that method.
 */
package app.core.usecase.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "at.valnetix.blooddonor.app.core.usecase.flow.FlowStepsRegistryImpl",
   f = "FlowStepsRegistryImpl.kt",
   l = {41},
   m = "executePreliminary"
)
public final class ExecutePreliminaryContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final StepRegistry this$0;

   public ExecutePreliminaryContinuation(StepRegistry owner, Continuation<? super ExecutePreliminaryContinuation> completion) {
      // The wildcard-typed completion is cast to a raw Continuation to fit the superclass
      // constructor.
      super((Continuation) completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption without touching the state number in the low bits, so
      // label 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runEnabledSteps(this);
   }
}
