/*
 * Shows a statement question as a single confirm button and reports a StatementAnswer while it is
 * checked. The constructor inflates the button layout into the options container and wires its
 * click to onConfirmClick. StatementCheckedUpdater is the default callback that sets the button
 * from an existing answer. View lookups are cached per id.
 */
package app.questionnaire.ui.question;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.StatementAnswer;

import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;
import questionnaire.model.Question;

public final class StatementQuestionView extends QuestionView {


    public Map<Integer, View> viewCache35;
    public kotlin.jvm.functions.Function1<? super Answer, kotlin.Unit> answerCallback;

    public StatementQuestionView(Context context) {
        super(context);
        // Must exist before findCachedView is called a few lines below.
        this.viewCache35 = new LinkedHashMap<>();
        this.answerCallback = new StatementCheckedUpdater(this);
        View view = FrameLayout.inflate(this.getContext(), R.layout.layout_statement_button, null);
        ((FrameLayout) this.findCachedView(ResourceIds.options_container)).addView(view);

        // The listener captures the inflated view, so onConfirmClick reads the button from it
        // rather than through the cache.
        View.OnClickListener confirmListener = clicked -> onConfirmClick(this, view, clicked);

        ((MaterialButton) view.findViewById(ResourceIds.statement_confirm)).setOnClickListener(confirmListener);
    }


    /**
     * Does nothing when no question is set. Otherwise a checked button reports a StatementAnswer
     * with the question's key and severity, and an unchecked one reports null, both with flag
     * FALSE.
     */
    public static final void onConfirmClick(StatementQuestionView statementView, View view, View clicked) {

        Question question = statementView.getQuestion();

        if (question != null) {

            boolean checked = ((MaterialButton) view.findViewById(ResourceIds.statement_confirm)).isChecked();

            StatementAnswer answer = null;

            if (checked) {

                Object companion = StatementAnswer.Companion;
                String key = question.getKey();
                String severity = null;
                Question currentQuestion = statementView.getQuestion();

                if (currentQuestion != null) {
                    severity = currentQuestion.getSeverity();
                }

                answer = new StatementAnswer(key, severity);
            }

            kotlin.jvm.functions.Function2 onAnswer = statementView.getOnAnswer();
            if (onAnswer != null) {
                onAnswer.invoke(answer, Boolean.FALSE);
            }
        }
    }

    /**
     * Non-null results are cached per id; a miss returns null and is retried on the next call.
     */
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache35;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public kotlin.jvm.functions.Function1<Answer, kotlin.Unit> getSetupWithAnswer() {
        return (kotlin.jvm.functions.Function1<Answer, kotlin.Unit>) this.answerCallback;
    }

    @Override
    public void setSetupWithAnswer(kotlin.jvm.functions.Function1<? super Answer, kotlin.Unit> callback) {
        this.answerCallback = callback;
    }
}
