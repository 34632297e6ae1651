/*
 * Maps a question key to the answer that the fragment's QuestionnaireStore currently holds for it.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

public final class AnswerLookup extends r.v.c.l_2 implements r.v.b.l_2 {

    public final QuestionnaireFragment this$0;

    public AnswerLookup(QuestionnaireFragment $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object j(Object key) {
        String questionKey = (String) key;
        QuestionnaireStore presenter = this.this$0.getPresenter();
        if (presenter != null) {

            return presenter.answers.get(questionKey);

        } else {

            return null;

        }
    }
}
