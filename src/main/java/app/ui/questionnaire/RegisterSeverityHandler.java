/*
 * When invoked with an AnswerState, wraps the stored action in an InvokeSeverityCoroutine and puts
 * it into the state's store.failureCallbacks under key 1.
 */
package app.ui.questionnaire;

import app.common.result.ResultCallbacks;

import app.questionnaire.usecase.impl.AnswerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterSeverityHandler extends Lambda implements Function1 {

  public final Function0<Unit> action;

  public RegisterSeverityHandler(Function0<Unit> actionParam) {
    super(1);
    action = actionParam;
  }

  @Override
  public Object invoke(Object p1) {
    // The argument must be an AnswerState; keys 0 and 2 are used by RegisterAllGoodHandler and
    // RegisterNotAnsweredHandler.
    AnswerState answerState = (AnswerState) p1;
    InvokeSeverityCoroutine invokeHandler = new InvokeSeverityCoroutine(action, null);
    ResultCallbacks questionResultCallback = answerState.store;
    Integer key = 1;
    questionResultCallback.failureCallbacks.put(key, invokeHandler);
    return Unit.INSTANCE;
  }

}
