/*
 * Keeps the questionnaire operation's state between suspensions. It uses three Object slots and
 * one boolean slot for saved locals, result for the resumed value, and label for the suspension
 * point reached.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {107, 109, 139}, m = "questionnaire")
public final class QuestionnaireSubmitContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object spilledSecond;
  public Object spilledThird;
  // This boolean local is saved across a suspension separately from the Object slots.
  public boolean spilledFlag;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Re-enters loadQuestionnaire with null, false and null plus this continuation, so that the
    // operation continues from the saved label.
    return this.useCase.loadQuestionnaire(null, false, null, this);
  }

  public QuestionnaireSubmitContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super QuestionnaireSubmitContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }
}
