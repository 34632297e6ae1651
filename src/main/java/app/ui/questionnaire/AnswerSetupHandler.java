/*
 * Runs once a saved answer yields a new question list. It hands the list to the pager adapter,
 * then resets the item's statement view with a null answer when the item can be obtained as one.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;

import java.util.ArrayList;

import app.common.result.ui.ViewUtils;
import app.questionnaire.pager.QuestionnairePagerAdapter;
import app.questionnaire.ui.question.QuestionView;
import app.questionnaire.ui.question.StatementQuestionView;

public final class AnswerSetupHandler extends r.v.c.l_2 implements r.v.b.l_2 {

    public final QuestionnairePagerAdapter $adapter;
    public final QuestionView $item;

    public AnswerSetupHandler(QuestionnairePagerAdapter $adapter, QuestionView $item) {
        super(1);
        this.$adapter = $adapter;
        this.$item = $item;
    }

    @Override
    public Object j(Object value) {
        ArrayList questions = (ArrayList) value;
        this.$adapter.updateQuestions(questions);
        // The setup callback runs only when findOrNull returns a view and that view exposes a
        // non-null setupWithAnswer.
        StatementQuestionView statementView = (StatementQuestionView) ViewUtils.findOrNull(new QuestionItemProvider(this.$item));

        if (statementView != null) {
            kotlin.jvm.functions.Function1<Answer, kotlin.Unit> setupWithAnswer = statementView.getSetupWithAnswer();
            if (setupWithAnswer != null) {
                setupWithAnswer.invoke(null);
            }
        }

        return r.n_2.a;
    }
}
