/*
 * Sets the text of the statement confirm button inside a QuestionView that is held in a shared
 * reference.
 */
package app.questionnaire.pager.item;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import app.common.ResourceIds;
import app.questionnaire.ui.question.QuestionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ConfirmButtonTextSetter extends Lambda implements Function0 {
    public final Ref.ObjectRef<QuestionView> holder;
    public final String text;

    public ConfirmButtonTextSetter(Ref.ObjectRef<QuestionView> holder, String text) {
        super(0);
        this.holder = holder;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // holder.element is read when this runs, so it may be filled after construction but must
        // be non-null by then; a missing button is skipped.
        Button button = (MaterialButton) this.holder.element.findCachedView(ResourceIds.statement_confirm);
        if(button != null) {
            button.setText(this.text);
        }

        return Unit.INSTANCE;
    }
}
