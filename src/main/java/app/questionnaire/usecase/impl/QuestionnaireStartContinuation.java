/*
 * Holds the state of the questionnaire-loading operation across its suspensions. The spilled field
 * keeps a local alive, result receives the value it resumes with, and label records which of its
 * suspension points was reached.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {70, 73}, m = "questionnaire")
public final class QuestionnaireStartContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  public QuestionnaireStartContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super QuestionnaireStartContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Calls fetchAndProcess again with false, null, null and this continuation, so that loading
    // continues from the step held in label.
    return this.useCase.fetchAndProcess(false, null, null, this);
  }
}
