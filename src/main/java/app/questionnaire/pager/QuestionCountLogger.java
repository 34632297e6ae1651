/*
 * Builds a question-count message, such as "Has 3 questions.", from the list captured at
 * construction, in the form of a block that takes a Logger.
 */
package app.questionnaire.pager;

import java.util.ArrayList;
import java.util.logging.Logger;

import questionnaire.model.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuestionCountLogger extends Lambda implements Function1 {

	public final ArrayList<Question> questions;

	public QuestionCountLogger( ArrayList<Question> arrayList ) {
		super( 1 );
		questions = arrayList;
	}

	@Override
	public Object invoke( Object loggerObject ) {
		Logger logger = ( Logger ) loggerObject;
		StringBuilder sb = new StringBuilder();
		sb.append( "Has " );
		ArrayList<Question> questions = this.questions;
		// A null list appends "null", giving "Has null questions.", while an empty list gives "Has
		// 0 questions.".
		sb.append( ( questions != null ? Integer.valueOf( questions.size() ) : null ) );
		sb.append( " questions." );
		String message = sb.toString();
		return Unit.INSTANCE;
	}
}
