/*
 * Mirrors an answer onto a StatementQuestionView: the confirm button is checked for any non-null
 * answer and unchecked for null.
 */
package app.questionnaire.ui.question;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;

import com.google.android.material.button.MaterialButton;

import app.common.ResourceIds;

public final class StatementCheckedUpdater
        extends r.v.c.l_2 implements r.v.b.l_2 {
    public final StatementQuestionView statementView;

    @Override
    public Object j(Object o) {
        // Any non-null answer counts, whatever its key.
        Answer answer = (Answer) o;
        ((MaterialButton) statementView.findCachedView(ResourceIds.statement_confirm)).setChecked(answer != null);
        return r.n_2.a;
    }

    public StatementCheckedUpdater(StatementQuestionView statementView) {
        super(1);
        this.statementView = statementView;
    }
}
