/*
 * Holds the state of the suspended continue check between suspensions. Both spilled fields carry
 * locals across a suspension, result takes the value delivered on resume, and label marks the
 * suspension point the state machine had reached.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {367, 369}, m = "canContinueSuspended")
public final class CanContinueSuspendedContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object spilledSecond;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  public CanContinueSuspendedContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super CanContinueSuspendedContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Re-enters processAnswers with this continuation and a null first argument, so that the work
    // continues from the step recorded in label.
    return this.useCase.processAnswers(null, this);
  }
}
