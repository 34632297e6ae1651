/*
 * Computes the questionnaire completion percentage from the fragment's QuestionnaireStore. It
 * returns 0 when the fragment has no presenter.
 */
package app.ui.questionnaire;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.ui.questionnaire.QuestionnaireFragment;

import java.util.Map;

import r.v.b.a;

/**
 * Progress in percent, truncated. It is (entries / visibleQuestions) × (counted answers / entries) ×
 * 100. Example: 10 questions, 8 entries, 6 counted gives 0.8 × 0.75 × 100 = 60.
 */
public final class ProgressCalculator extends r.v.c.l_2 implements a {

    public final QuestionnaireFragment this$0;

    public ProgressCalculator(QuestionnaireFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object b() {
        QuestionnaireStore presenter = this.this$0.getPresenter();
        int progress;
        if (presenter != null) {
            int size = presenter.answers.size();
            int size1 = presenter.visibleQuestions.size();
            // size counts every answers entry, including keys mapped to null, while the numerator
            // below counts only the entries that qualify. The product reduces to counted /
            // visibleQuestions; for example, 3 counted of 8 visible gives 37.5, which is truncated
            // to 37.
            float overall = (float) size / (float) size1;
            Map<String, Answer> answers = presenter.answers;

            int count;
            if (answers.isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (Map.Entry<String, Answer> it : answers.entrySet()) {
                    // the "sex" answer does not count towards the progress
                    boolean noSex = true;
                    // An entry counts only when its value is non-null and its key is not "sex".
                    // For example, {"sex"→A, "q1"→B, "q2"→null} counts 1.
                    if (it.getValue() == null || kotlin.jvm.internal.Intrinsics.areEqual(it.getKey(), "sex"))
                    {
                        noSex = false;
                    }

                    if (noSex) {
                        ++count;
                    }
                }
            }

            int answered = count;
            // With no answers, size is 0 and 0/0 gives NaN. The int cast turns NaN into 0, so an
            // empty map yields 0.
            float answeredOverall = (float) answered / (float) size;

            Integer percentage = (int) (answeredOverall * overall * 100);

            progress = percentage != null ? percentage : 0;
        } else {

            progress = 0;

        }

        return progress;
    }
}
