/*
 * Restores a previously given answer on a ChoiceQuestionView by checking the button whose option
 * key equals the answer's key and, for a text choice, showing its followup input. It reads the
 * view's optionsLayout and buttonAnswers, so it only has an effect after setQuestion has built the
 * buttons.
 */
package app.questionnaire.ui.question;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.TextChoice;

import com.google.android.material.button.MaterialButton;

import l.k.o.j1;

import app.common.ResourceIds;
import questionnaire.model.QuestionnaireItem;

/**
 * Checks the button of a previously given answer and shows its followup for a text choice.
 */
public final class PatientServiceImpl extends r.v.c.l_2 implements r.v.b.l_2 {
    public final ChoiceQuestionView choiceView;

    public PatientServiceImpl(ChoiceQuestionView choiceView) {
        super(1);
        this.choiceView = choiceView;
    }

    @Override
    public Object j(Object o) {

        Answer answer = (Answer) o;
        // A null answer changes nothing; existing checked states and followups stay as they are.
        if (answer != null) {

            ((FrameLayout) this.choiceView.findCachedView(ResourceIds.followup_container)).removeAllViews();

            LinearLayout layout = this.choiceView.optionsLayout;
            if (layout != null) {

                j1 children = new j1(layout);

                while (children.hasNext()) {

                    View child = (View) children.next();
                    MaterialButton button = (MaterialButton) child;
                    QuestionnaireItem option = this.choiceView.buttonAnswers.get(button.getId());
                    // areEqual treats two null keys as equal. Every matching button is checked,
                    // while non-matching buttons are not unchecked.
                    if (option != null && kotlin.jvm.internal.Intrinsics.areEqual(answer.getKey(), option.getKey())) {

                        button.setChecked(true);

                        if (option instanceof TextChoice) {

                            this.choiceView.showFollowup(button, option);
                        }
                    }
                }
            }
        }
        return r.n_2.a;
    }
}
