/*
 * Stores what the completed check needs across a suspension. One spilled field carries a local,
 * result receives the value the check resumes with, and label tells the state machine where it
 * stopped.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {325}, m = "completed")
public final class CompletedContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  public CompletedContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super CompletedContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Hands this continuation to resetIfIncomplete, which continues the completed check from its
    // saved step.
    return this.useCase.resetIfIncomplete(this);
  }
}
