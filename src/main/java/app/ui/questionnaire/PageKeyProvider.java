package app.ui.questionnaire;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageKeyProvider extends Lambda implements Function0 {

  public final QuestionnaireStore presenter;
  public final int index;

  public PageKeyProvider(QuestionnaireStore presenterParam, int indexParam) {
    super(0);
    presenter = presenterParam;
    index = indexParam;
  }

  @Override
  public Object invoke() {
    // index must lie within visibleQuestions. An out-of-range index fails only when invoked, not when
    // constructed.
    return presenter.visibleQuestions.get(index).getKey();
  }

}
