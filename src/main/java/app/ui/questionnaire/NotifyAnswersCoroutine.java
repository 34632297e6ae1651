/*
 * Coroutine body that reports on a ScopedResponse holding a list of questions. invoke runs this at
 * once with Unit as input, and invokeSuspend runs it for a resumed result.
 */
package app.ui.questionnaire;

import java.util.ArrayList;

import app.common.result.ScopedResponse;

import questionnaire.model.Question;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import o.e.c.a.g0.s0;

/**
 * Passes the stored ScopedResponse to exceptionally$default when run. Every copy made by create
 * shares the same callback object.
 */
@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.questionnaire.QuestionnairePresenterImpl$answerQuestion$1$1$1$2$1", f = "QuestionnairePresenterImpl.kt", l = {
}, m = "invokeSuspend")
public final class NotifyAnswersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  // Reported on each run, so a coroutine that runs twice calls exceptionally$default twice on the
  // same object.
  public final ScopedResponse<ArrayList<Question>, Unit> callback;

  public NotifyAnswersCoroutine(ScopedResponse<ArrayList<Question>, Unit> callback,
      Continuation<? super NotifyAnswersCoroutine> completion) {
    super(2, (Continuation) completion);
    this.callback = callback;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    // create ignores obj and only takes the new completion.
    return (Continuation<Unit>) (Continuation) new NotifyAnswersCoroutine(callback,
        (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation completion = (Continuation) p2;
    ScopedResponse<ArrayList<Question>, Unit> response = callback;
    if (completion != null) {
      completion.getContext();
    }
    s0.T0(Unit.INSTANCE);
    ScopedResponse.exceptionally$default(response, null, 1);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    // This makes the same call as invoke, with the same arguments, so both entry points report the
    // same way.
    ScopedResponse.exceptionally$default(callback, null, 1);
    return Unit.INSTANCE;
  }
}
