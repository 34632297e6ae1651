/*
 * Each call passes presenter.ioDispatcher and a new AnswerQuestionDelayCoroutine for the same
 * presenter to s0.o0, then returns Unit.
 */
package app.ui.questionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class LaunchAnswerDelayAction extends Lambda implements Function0 {

  public final QuestionnaireStore presenter;

  public LaunchAnswerDelayAction(QuestionnaireStore presenterParam) {
    super(0);
    presenter = presenterParam;
  }

  @Override
  public Object invoke() {
    // presenter must be non-null here, because its ioDispatcher is read.
    s0.o0(presenter.ioDispatcher, null, null,
        new AnswerQuestionDelayCoroutine(presenter, null), 3, null);
    return Unit.INSTANCE;
  }

}
