/*
 * Passed to ViewUtils.validateFields$default by the confirm button's click handler; it submits the
 * owner's current value with auto set to false.
 */
package app.questionnaire.ui.question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberConfirmAction extends Lambda implements Function0 {
    public final NumberQuestionView owner;

    public NumberConfirmAction(NumberQuestionView numberQuestionView) {
        super(0);
        this.owner = numberQuestionView;
    }

    @Override
    public Object invoke() {
        NumberQuestionView.submitAnswer(this.owner, false);
        return Unit.INSTANCE;
    }
}
