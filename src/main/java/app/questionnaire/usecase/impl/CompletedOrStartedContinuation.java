/*
 * Keeps the suspended state of the completed-or-started check. The single spilled field preserves
 * a local across a suspension, result gets the value the check resumes with, and label records the
 * suspension point.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {338}, m = "completedOrStarted")
public final class CompletedOrStartedContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  public CompletedOrStartedContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super CompletedOrStartedContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Resumes through isQuestionnaireCompleted, passing this continuation so that the check
    // carries on from the point held in label.
    return this.useCase.isQuestionnaireCompleted(this);
  }
}
