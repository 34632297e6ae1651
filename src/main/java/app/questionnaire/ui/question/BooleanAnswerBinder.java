/*
 * Restores a saved answer into a BooleanQuestionView. Given a BooleanAnswer, it checks the yes
 * button and unchecks no when the value is true, and does the reverse when it is false. Any other
 * answer type, including null, leaves both buttons as they are. BooleanQuestionView installs an
 * instance as its default setupWithAnswer callback.
 */
package app.questionnaire.ui.question;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.BooleanAnswer;

import com.google.android.material.button.MaterialButton;

import app.common.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanAnswerBinder extends Lambda implements Function1 {
    public final BooleanQuestionView questionView;

    public BooleanAnswerBinder(BooleanQuestionView booleanQuestionView) {
        super(1);
        this.questionView = booleanQuestionView;
    }

    @Override
    public Object invoke(Object obj) {
        Answer answer = (Answer) obj;
        // instanceof is false for null, so a missing answer skips both branches and just returns
        // Unit.
        if (answer instanceof BooleanAnswer) {
            boolean isYesChoice = ((BooleanAnswer) answer).getValue();
            if (isYesChoice) {
                ((MaterialButton) this.questionView.findCachedView(ResourceIds.boolean_yes)).setChecked(true);
                ((MaterialButton) this.questionView.findCachedView(ResourceIds.boolean_no)).setChecked(false);
            }
            if (!isYesChoice) {
                BooleanQuestionView booleanQuestionView = this.questionView;
                ((MaterialButton) booleanQuestionView.findCachedView(ResourceIds.boolean_yes)).setChecked(false);
                ((MaterialButton) booleanQuestionView.findCachedView(ResourceIds.boolean_no)).setChecked(true);
            }
        }
        return Unit.INSTANCE;
    }
}
