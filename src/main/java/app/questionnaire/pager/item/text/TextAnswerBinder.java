/*
 * Binds a stored answer into a TextAnswerView. A TextAnswer checks the confirm button and fills
 * the text field with its answer text, while other answers and null change nothing. It then
 * attaches a DebouncedTextWatcher to the text field.
 */
package app.questionnaire.pager.item.text;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.TextAnswer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.common.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextAnswerBinder extends Lambda implements Function1 {

    public final TextAnswerView view;

    public TextAnswerBinder(TextAnswerView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object value) {
        Answer data = ( Answer) value;
        if(data != null) {
            TextAnswerView answerView = this.view;
            // Only a TextAnswer is shown here; findViewCached must find both views, since a null
            // result throws NullPointerException on the call.
            if(data instanceof TextAnswer) {
                ((MaterialButton) answerView.findViewCached(ResourceIds.text_question_confirm)).setChecked(true);
                ((TextInputEditText) answerView.findViewCached(ResourceIds.text_question_EditText)).setText(((TextAnswer) data).getAnswer());
            }
        }

        // This step runs for null and non-text answers too.
        TextAnswerView textAnswerView = this.view;
        ((TextInputEditText) textAnswerView.findViewCached(ResourceIds.text_question_EditText)).addTextChangedListener(new DebouncedTextWatcher(textAnswerView));

        return Unit.INSTANCE;
    }
}
