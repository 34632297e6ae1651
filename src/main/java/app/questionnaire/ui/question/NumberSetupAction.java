/*
 * Default setupWithAnswer callback of NumberQuestionView. For a saved NumberAnswer, it writes the
 * value, formatted by ViewUtils.formatDecimal, into the number field, and then attaches a
 * NumberTextWatcher.
 */
package app.questionnaire.ui.question;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.NumberAnswer;

import com.google.android.material.textfield.TextInputEditText;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberSetupAction extends Lambda implements Function1 {
    public final NumberQuestionView owner;

    public NumberSetupAction(NumberQuestionView numberQuestionView) {
        super(1);
        this.owner = numberQuestionView;
    }

    @Override
    public Object invoke(Object answerObj)
    {
        Answer answer = (Answer) answerObj;
        // The text is set before the watcher is attached, so restoring a value does not schedule
        // an auto-submit; a null or non-number answer leaves the field as it is but still attaches
        // the watcher.
        if (answer != null
            && answer instanceof NumberAnswer) {
                ((TextInputEditText) this.owner.findCachedView(ResourceIds.number_question_EditText)).setText(ViewUtils.formatDecimal(((NumberAnswer) answer).getAnswer()));
        }
        ((TextInputEditText) this.owner.findCachedView(ResourceIds.number_question_EditText)).addTextChangedListener(
            new NumberTextWatcher(this.owner));
        return Unit.INSTANCE;
    }
}
