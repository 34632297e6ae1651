/*
 * Coroutine body that runs a stored action; RegisterNotAnsweredHandler stores it under key 2 of an
 * answer state's failureCallbacks. invoke runs the action at once, invokeSuspend runs it when
 * resumed, and create copies the coroutine with the same action.
 */
package app.ui.questionnaire;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFinishPresenterImpl$ifNotAnswered$1$1$1", f = "QuestionnaireFinishPresenterImpl.kt", l = {
}, m = "invokeSuspend")
public final class InvokeNotAnsweredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  // Called once per run; each copy from create calls this same function object.
  public final Function0<Unit> action;

  public InvokeNotAnsweredCoroutine(Function0<Unit> actionParam,
      Continuation<? super InvokeNotAnsweredCoroutine> completion) {
    super(2, (Continuation) completion);
    action = actionParam;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new InvokeNotAnsweredCoroutine(action,
        (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Continuation completion = (Continuation) p2;
    Function0<Unit> handler = action;
    if (completion != null) {
      completion.getContext();
    }
    s0.T0(Unit.INSTANCE);
    // Any exception from the action propagates to the caller of invoke.
    handler.invoke();
    return Unit.INSTANCE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    s0.T0(result);
    action.invoke();
    return Unit.INSTANCE;
  }
}
