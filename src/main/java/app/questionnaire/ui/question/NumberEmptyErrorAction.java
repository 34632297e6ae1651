/*
 * Installed by NumberQuestionView on the number field through ViewUtils.setOnEnterListener. It
 * validates the input layout with ViewUtils.validateFields$default and the general enter-text
 * message, and hands over NumberErrorDismissAction as the follow-up, which submits with auto
 * false.
 */
package app.questionnaire.ui.question;

import at.valnetix.blooddonor.app.R;

import com.google.android.material.textfield.TextInputLayout;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberEmptyErrorAction extends Lambda implements Function0 {
    public final NumberQuestionView owner;

    public NumberEmptyErrorAction(NumberQuestionView numberQuestionView) {
        super(0);
        this.owner = numberQuestionView;
    }

    @Override
    public Object invoke()
    {
        ViewUtils.validateFields$default(
                this.owner.getContext().getString(R.string.general_error_enter_text), new Object[]{(TextInputLayout) this.owner.findCachedView(ResourceIds.number_question_InputLayout)},
                false, new NumberErrorDismissAction(this.owner), 4);
        return Unit.INSTANCE;
    }
}
