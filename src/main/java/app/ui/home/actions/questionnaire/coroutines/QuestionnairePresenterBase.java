/*
 * Marker interface for the questionnaire presenter that adds nothing to ScreenPresenter.
 */
package app.ui.home.actions.questionnaire.coroutines;

import app.permission.ui.ScreenPresenter;

public interface QuestionnairePresenterBase extends ScreenPresenter {

}
