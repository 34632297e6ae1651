/*
 * Supplies the stored answer for one question by passing the question's key to the adapter's
 * answerLookup, and returns null when no lookup is set.
 */
package app.questionnaire.pager;

import questionnaire.model.Question;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnswerSupplier extends Lambda implements Function0 {

	public final QuestionnairePagerAdapter adapter;
	public final Question question;

	public AnswerSupplier( QuestionnairePagerAdapter questionnairePagerAdapter,
	                       Question question ) {
		super( 0 );
		adapter = questionnairePagerAdapter;
		this.question = question;
	}

	@Override
	public Object invoke() {
		// The lookup is read from the adapter on each call, not at construction, so a lookup
		// assigned after the page was built is still used.
		Function1 getAnswer = adapter.answerLookup;
		Object answer;
		if ( getAnswer != null ) {
			String key = question.getKey();
			answer = getAnswer.invoke( key );
		} else {
			answer = null;
		}
		return answer;
	}
}
