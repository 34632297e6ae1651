/*
 * Each call builds a new LoadQuestionsCoroutine for the stored fragment and passes it, with the
 * result of s0.c(), to s0.o0.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class LoadQuestionsAction extends Lambda implements Function0 {

  public final QuestionnaireFragment fragment;

  public LoadQuestionsAction(QuestionnaireFragment fragmentParam) {
    super(0);
    fragment = fragmentParam;
  }

  @Override
  public Object invoke() {
    // fragment is not checked here; LoadQuestionsCoroutine reads it when it runs.
    s0.o0(s0.c(), null, null, new LoadQuestionsCoroutine(fragment, null), 3, null);
    return Unit.INSTANCE;
  }

}
