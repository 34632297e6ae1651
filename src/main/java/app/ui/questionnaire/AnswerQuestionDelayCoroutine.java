/*
 * Coroutine body that hands a DelayedNavigationAction for the stored presenter, with 800L, to
 * ViewUtils.launchAfterDelayWithDefault. invoke runs that body at once with Unit as input, while
 * invokeSuspend runs it for a resumed result. create makes a copy with a new completion and the
 * same presenter.
 */
package app.ui.questionnaire;

import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.questionnaire.QuestionnairePresenterImpl$answerQuestion$1$1$1$1$1", f = "QuestionnairePresenterImpl.kt", l = {
}, m = "invokeSuspend")
public final class AnswerQuestionDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  // Shared with each copy made by create and with every DelayedNavigationAction built here.
  public final QuestionnaireStore presenter;

  public AnswerQuestionDelayCoroutine(QuestionnaireStore presenterParam,
      Continuation<? super AnswerQuestionDelayCoroutine> completion) {
    super(2, (Continuation) completion);
    presenter = presenterParam;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new AnswerQuestionDelayCoroutine(presenter,
        (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation completion = (Continuation) p2;
    QuestionnaireStore questionnaireStore = presenter;
    if (completion != null) {
      completion.getContext();
    }
    s0.T0(Unit.INSTANCE);
    // A new DelayedNavigationAction is built on each run, so two runs pass two separate actions.
    ViewUtils.launchAfterDelayWithDefault(null, 800L,
        new DelayedNavigationAction(questionnaireStore), 1);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    // This is the same call as in invoke, so both entry points behave alike.
    ViewUtils.launchAfterDelayWithDefault(null, 800L,
        new DelayedNavigationAction(presenter), 1);
    return Unit.INSTANCE;
  }
}
