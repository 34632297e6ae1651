/*
 * Predicate that tests a Questionnaire against a fixed array of keys by passing the captured use
 * case, the questionnaire and the keys to the static questionnaireMatchesKeys.
 */
package app.questionnaire.usecase.impl;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.Questionnaire;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuestionnaireKeysLambda extends Lambda implements
    Function1 {

  public final QuestionnaireUseCaseImpl useCase;
  public final String[] keys;

  public QuestionnaireKeysLambda(QuestionnaireUseCaseImpl useCase, String[] keys) {
    super(1);
    this.useCase = useCase;
    this.keys = keys;
  }

  @Override
  public Object invoke(Object questionnaire) {
    // The array is stored as given, so changes made to it after construction affect later calls.
    return QuestionnaireUseCaseImpl.questionnaireMatchesKeys(this.useCase, (Questionnaire) questionnaire, this.keys);
  }
}
