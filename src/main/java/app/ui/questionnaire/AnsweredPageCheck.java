/*
 * Answers whether a page index has an answer, asking the fragment's current presenter each time.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnsweredPageCheck extends Lambda implements Function1 {

  public final QuestionnaireFragment fragment;

  public AnsweredPageCheck(QuestionnaireFragment fragmentParam) {
    super(1);
    fragment = fragmentParam;
  }

  @Override
  public Object invoke(Object p1) {
    // The argument must be a Number. For 3 the result is hasAnswer(3); with no presenter the
    // result is null rather than false.
    int page = ((Number) p1).intValue();
    QuestionnaireStore presenter = fragment.getPresenter();

    return presenter != null ? Boolean.valueOf(presenter.hasAnswer(page)) : null;
  }

}
