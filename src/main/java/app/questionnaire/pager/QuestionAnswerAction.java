/*
 * Forwards an answer given on one question page to the adapter's onAnswer callback, after stamping
 * the answer with the question's key. The callback is handled as an AnswerCallback. It shows the
 * fragment's loading bar and asks the fragment's QuestionnaireStore to save the answer. It then
 * attaches success, failure and completion handlers to the returned ScopedResponse. For a non-null
 * answer whose second argument is false, it also schedules ShowCurrentPageAction after a delay.
 */
package app.questionnaire.pager;

import androidx.core.widget.ContentLoadingProgressBar;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import app.common.ResourceIds;
import app.common.result.ScopedResponse;
import app.common.result.ui.ViewUtils;
import questionnaire.model.Question;
import app.ui.questionnaire.AnswerCallback;
import app.ui.questionnaire.ListUpdateHandler;
import app.ui.questionnaire.LoadQuestionsAction;
import app.ui.questionnaire.QuestionnaireSelectionHandler;
import app.ui.questionnaire.QuestionnaireStore;
import app.ui.questionnaire.ShowCurrentPageAction;
import app.questionnaire.ui.question.QuestionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class QuestionAnswerAction extends Lambda implements Function2 {

	public final Question question;
	public final QuestionnairePagerAdapter adapter;
	public final QuestionView view;

	public QuestionAnswerAction( Question question,
	                             QuestionnairePagerAdapter questionnairePagerAdapter,
	                             QuestionView view ) {
		super( 2 );
		this.question = question;
		adapter = questionnairePagerAdapter;
		this.view = view;
	}

	@Override
	public Object invoke( Object answer, Object updateValue ) {
		Answer givenAnswer = ( Answer ) answer;
		// The second argument must be a non-null Boolean, because unboxing null throws
		// NullPointerException.
		boolean update = ( boolean ) ( Boolean ) updateValue;
		Answer parameter = givenAnswer;
		if ( parameter != null ) {
			// The key is set on the answer object itself before saving, so the stored answer names
			// its question; a null answer is passed on unchanged.
			parameter.setQuestionKey( question.getKey() );
		}
		Function4 answerFunction = adapter.onAnswer;
		if ( answerFunction != null ) {
			QuestionView questionView = view;
			String questionKey = question.getKey();
			boolean isNotIgnore = update;
			String key = questionKey;
			Answer answerParam = parameter;
			QuestionView view = questionView;
			boolean parameterUpdate = isNotIgnore;
			// onAnswer must really be an AnswerCallback, since its fragment and presenter fields
			// are read directly; any other Function4 throws ClassCastException here.
			AnswerCallback callback = ( AnswerCallback ) answerFunction;
			ContentLoadingProgressBar progressBar =
					( ContentLoadingProgressBar ) callback.fragment.findCachedViewById( ResourceIds.load_questions_ProgressBar );
			if ( progressBar != null ) {
				// Showing the bar is posted to its message queue rather than done directly, so it
				// runs on the thread that owns the view.
				progressBar.post( () -> progressBar.show() );
			}
			QuestionnaireStore presenter = callback.fragment.getPresenter();
			if ( presenter != null ) {
				ScopedResponse scope =
						presenter.saveAnswer( key, answerParam );
				// The handlers are stored in the response's fields after saveAnswer returns;
				// onException also receives the question key and the view.
				scope.onSuccess = new ListUpdateHandler( callback.presenter, callback.fragment );
				scope.onException =
						new QuestionnaireSelectionHandler( callback.fragment, key, callback.presenter, view );
				LoadQuestionsAction loadAction =
						new LoadQuestionsAction( callback.fragment );
				scope.onComplete = loadAction;
			}
			if ( answerParam != null ) {
				QuestionnaireFragment fragment = callback.fragment;
				QuestionnairePagerAdapter p = callback.presenter;
				boolean bool = parameterUpdate;

				// Only update false with a non-null answer schedules the page action, after the
				// 800 delay. With a null presenter the save is skipped, but this step still runs.
				if ( !bool ) {
					ViewUtils.launchAfterDelayWithDefault( null,
							800L, new ShowCurrentPageAction( fragment, p ), 1 );
				}
			}
		}
		return Unit.INSTANCE;
	}

}
