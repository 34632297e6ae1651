package app.questionnaire.usecase.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import questionnaire.model.Question;

/**
 * Predicate that checks a Question against a fixed key array by delegating to the use case's
 * static questionMatchesKeys, passing the captured use case along.
 */
public final class QuestionsByKeysLambda extends Lambda implements
    Function1 {

  public final QuestionnaireUseCaseImpl useCase;
  public final String[] keys;

  public QuestionsByKeysLambda(QuestionnaireUseCaseImpl useCase, String[] keys) {
    super(1);
    this.useCase = useCase;
    this.keys = keys;
  }

  @Override
  public Object invoke(Object question) {
    // The key array is shared rather than copied, so later edits to it change this test.
    return QuestionnaireUseCaseImpl.questionMatchesKeys(this.useCase, (Question) question, this.keys);
  }
}
