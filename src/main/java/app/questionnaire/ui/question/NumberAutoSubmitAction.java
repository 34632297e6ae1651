/*
 * Run by NumberTextWatcher once its delay ends; it submits the owner's current value with auto set
 * to true, marking the submission as automatic.
 */
package app.questionnaire.ui.question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberAutoSubmitAction extends Lambda implements Function0 {
    public final NumberQuestionView owner;

    public NumberAutoSubmitAction(NumberQuestionView numberQuestionView) {
        super(0);
        this.owner = numberQuestionView;
    }

    @Override
    public Object invoke() {
        NumberQuestionView.submitAnswer(this.owner, true);
        return Unit.INSTANCE;
    }
}
