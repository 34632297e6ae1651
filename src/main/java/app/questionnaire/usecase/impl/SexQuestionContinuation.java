/*
 * Carries the state of the sex-question lookup across its suspensions. The spilled field preserves
 * a local, result receives the resumed value, and label marks the suspension point the lookup had
 * reached.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {85, 87, 96}, m = "getSexQuestion")
public final class SexQuestionContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  public SexQuestionContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super SexQuestionContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Resumes the lookup by handing this continuation to findSexQuestion, which picks up from the
    // label.
    return this.useCase.findSexQuestion(this);
  }
}
