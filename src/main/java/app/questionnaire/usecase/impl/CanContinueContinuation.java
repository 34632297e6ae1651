/*
 * Keeps the state of the use case's continue check while it is suspended. The two spilled fields
 * hold locals that must outlive a suspension, result receives the value the check resumes with,
 * and label records which suspension point was reached.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {355}, m = "canContinue")
public final class CanContinueContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object spilledSecond;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  public CanContinueContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super CanContinueContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Passes this continuation back to runIfNotCompleted with a null first argument, so that the
    // check continues from the point saved in label.
    return this.useCase.runIfNotCompleted(null, this);
  }
}
