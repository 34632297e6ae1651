/*
 * Supplies a question item as a StatementQuestionView for ViewUtils.findOrNull.
 */
package app.ui.questionnaire;

import app.questionnaire.ui.question.QuestionView;
import app.questionnaire.ui.question.StatementQuestionView;

import r.v.b.a;

public final class QuestionItemProvider extends r.v.c.l_2 implements a {

    public final QuestionView item;

    public QuestionItemProvider(QuestionView item) {
        super(0);
        this.item = item;
    }

    @Override
    public Object b() {
        // A non-null item of another QuestionView type makes this cast throw ClassCastException.
        return (StatementQuestionView) this.item;
    }
}
