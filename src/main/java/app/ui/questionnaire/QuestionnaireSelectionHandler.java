/*
 * Clears the answer for one question key by saving a null answer under it. Once the store
 * responds, it refreshes the pager through AnswerSetupHandler. After that, every call schedules
 * NoQuestionnaireIdErrorContinuation.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import java.util.ArrayList;

import app.common.result.ScopedResponse;
import questionnaire.model.Question;
import app.questionnaire.pager.QuestionnairePagerAdapter;
import app.questionnaire.ui.question.QuestionView;

public final class QuestionnaireSelectionHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final QuestionnaireFragment this$0;
    public final String $answerKey;
    public final QuestionnairePagerAdapter $adapter;
    public final QuestionView $item;

    public QuestionnaireSelectionHandler(QuestionnaireFragment $receiver, String $answerKey, QuestionnairePagerAdapter $adapter, QuestionView $item) {
        super(1);
        this.this$0 = $receiver;
        this.$answerKey = $answerKey;
        this.$adapter = $adapter;
        this.$item = $item;
    }

    @Override
    public Object j(Object it) {
        QuestionnaireStore presenter = this.this$0.getPresenter();
        if (presenter != null) {
            // A null answer never takes the defaultDispatcher path in saveAnswer, so this response
            // is always bound to the store's ioDispatcher.
            ScopedResponse<ArrayList<Question>, r.n_2> response = presenter.saveAnswer(this.$answerKey, null);
            response.onSuccess = new AnswerSetupHandler(this.$adapter, this.$item);

        }

        // Runs whether or not a presenter exists, with the scope from o.e.c.a.g0.s0.c() and a null
        // completion.
        o.e.c.a.g0.s0.o0(o.e.c.a.g0.s0.c(), null, null, new NoQuestionnaireIdErrorContinuation(this.this$0, null), 3, null);
        return r.n_2.a;
    }
}
