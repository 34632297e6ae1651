package app.ui.questionnaire;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import app.questionnaire.pager.QuestionnairePagerAdapter;
import app.questionnaire.pager.QuestionAnswerAction;

import app.questionnaire.ui.question.QuestionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the fragment and pager adapter for a callback taking QuestionView, String, Answer and
 * Boolean.
 */
public final class AnswerCallback extends Lambda<Unit> implements Function4<QuestionView, String, Answer, Boolean, Unit> {

  public final QuestionnaireFragment fragment;
  public final QuestionnairePagerAdapter presenter;

  public AnswerCallback(QuestionnaireFragment fragmentParam,
      QuestionnairePagerAdapter presenterParam) {
    // Arity 4 must match the four Function4 inputs.
    super(4);
    fragment = fragmentParam;
    presenter = presenterParam;
  }

  /**
   * An answer given in a question view: handled as the view's answer action does it (stamped with
   * the question key, saved through the store, pages refreshed).
   */
  @Override
  public Unit invoke(QuestionView view, String questionKey, Answer answer, Boolean update) {
    new QuestionAnswerAction(view.question, presenter, view).invoke(answer, update);
    return Unit.INSTANCE;
  }

}
