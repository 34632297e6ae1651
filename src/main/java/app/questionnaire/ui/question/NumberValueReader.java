/*
 * Reads the number field's text and parses it with Kotlin's toFloatOrNull, returning a Float, or
 * null when the text is not a number. NumberQuestionView.submitAnswer hands this reader to
 * ViewUtils.parseFloatOrNull.
 */
package app.questionnaire.ui.question;

import com.google.android.material.textfield.TextInputEditText;

import app.common.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NumberValueReader extends Lambda implements Function0 {
    public final NumberQuestionView owner;

    public NumberValueReader(NumberQuestionView numberQuestionView) {
        super(0);
        this.owner = numberQuestionView;
    }

    @Override
    public Object invoke()
    {
        String text = String.valueOf(((TextInputEditText) this.owner.findCachedView(ResourceIds.number_question_EditText)).getText());
        Float value = null;
        try {
            value = StringsKt.toFloatOrNull(text);
        } catch (NumberFormatException e) {}
        return value;
    }
}
