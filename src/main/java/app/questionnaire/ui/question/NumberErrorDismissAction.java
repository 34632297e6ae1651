/*
 * The follow-up given to validateFields$default by NumberEmptyErrorAction; it submits the owner's
 * current value with auto set to false, the same as NumberConfirmAction.
 */
package app.questionnaire.ui.question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberErrorDismissAction extends Lambda implements Function0 {
    public final NumberQuestionView owner;

    public NumberErrorDismissAction(NumberQuestionView numberQuestionView) {
        super(0);
        this.owner = numberQuestionView;
    }

    @Override
    public Object invoke() {
        NumberQuestionView.submitAnswer(this.owner, false);
        return Unit.INSTANCE;
    }
}
