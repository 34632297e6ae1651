/*
 * Keeps the state of the answer-storing operation, which has more suspension points than the
 * others. Five Object slots and one int slot hold saved locals, result takes the resumed value,
 * and label records which suspension point was reached.
 */
package app.questionnaire.usecase.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.questionnaire.QuestionnaireUseCaseImpl",
    f = "QuestionnaireUseCaseImpl.kt", l = {151, 460, 468, 175, 177, 185, 189}, m = "storeAnswers")
public final class StoreAnswersContinuation extends ContinuationImpl {

  public Object spilledFirst;
  public Object spilledSecond;
  public Object spilledThird;
  public Object spilledFourth;
  public Object spilledFifth;
  // This integer local is saved across a suspension separately from the Object slots.
  public int spilledInt;
  public Object result;
  public int label;
  public final QuestionnaireUseCaseImpl useCase;

  public StoreAnswersContinuation(QuestionnaireUseCaseImpl useCase, Continuation<? super StoreAnswersContinuation> completion) {
    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption of the suspended state machine.
    this.label |= Integer.MIN_VALUE;
    // Re-enters saveAnswers with null arguments and this continuation, so that storing continues
    // from the step in label.
    return this.useCase.saveAnswers(null, null, null, this);
  }
}
