/*
 * Predicate over a Question that is true when the question's key equals the captured key, compared
 * null-safely with Intrinsics.areEqual.
 */
package app.questionnaire.usecase.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import questionnaire.model.Question;

public final class QuestionKeyMatchLambda extends Lambda implements Function1 {

  public final String key;

  public QuestionKeyMatchLambda(String key) {
    super(1);
    this.key = key;
  }

  @Override
  public Object invoke(Object question) {
    // The cast means an argument that is not a Question throws ClassCastException.
    return Intrinsics.areEqual(((Question) question).getKey(), this.key);
  }
}
