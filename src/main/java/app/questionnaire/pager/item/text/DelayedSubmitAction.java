/*
 * Submits a TextAnswerView's answer once the debounce delay has passed, passing true as the
 * delayed form of submission.
 */
package app.questionnaire.pager.item.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedSubmitAction extends Lambda implements Function0 {
    public final TextAnswerView view;

    public DelayedSubmitAction(TextAnswerView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        TextAnswerView.submitDelayed(this.view, true);
        return Unit.INSTANCE;
    }
}
