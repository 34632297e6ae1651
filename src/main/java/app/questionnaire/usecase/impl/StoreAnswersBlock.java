/*
 * Registers the three answer-storing steps in an AnswerState's failure-callback map under keys 0,
 * 1 and 2. The last step receives the shared duration reference, so it sees whatever value that
 * reference holds when it runs.
 */
package app.questionnaire.usecase.impl;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StoreAnswersBlock extends Lambda implements Function1 {
  public final QuestionnaireUseCaseImpl useCase;
  public final Ref.ObjectRef<Duration> duration;

  public StoreAnswersBlock(QuestionnaireUseCaseImpl useCase, Ref.ObjectRef<Duration> duration) {
    super(1);
    this.useCase = useCase;
    this.duration = duration;
  }

  @Override
  public Object invoke(Object state) {
    AnswerState answerState = (AnswerState) state;
    // The integer keys fix the step order, and putting a value under a key that is already present
    // replaces the step stored there.
    answerState.store.failureCallbacks.put(0, new StoreAnswersFirstStep(this.useCase, null));
    answerState.store.failureCallbacks.put(1, new StoreAnswersSecondStep(this.useCase, null));
    // The same reference object is passed on, so writes made to it before this step runs are
    // visible inside the step.
    answerState.store.failureCallbacks.put(2, new StoreAnswersReminderStep(this.useCase, this.duration, null));
    return Unit.INSTANCE;
  }
}
