/*
 * Answer option for free text: it inflates a text input layout with a confirm button, caches child
 * lookups by id, and builds a TextAnswer from the entered text with the option's key and severity.
 * submitAnswer is reached from three paths: the confirm button and the IME done action pass false,
 * and the debounced text watcher passes true. The flag reaches onAnswer unchanged. setOption
 * derives an input hint from the option text, and TextAnswerBinder is installed as the
 * setupWithAnswer binder.
 */
package app.questionnaire.pager.item.text;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.TextAnswer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import questionnaire.model.QuestionnaireItem;
import questionnaire.model.TextPatterns;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;

import kotlinx.coroutines.Job;

public final class TextAnswerView extends AnswerOptionView {
    /**
     * Pending debounced submit, which DebouncedTextWatcher cancels and replaces.
     */
    public Job debounceJob;
    /**
     * Shadows the parent's option field; getOption and setOption use this field.
     */
    public QuestionnaireItem option;
    /**
     * Created in the constructor before the first findViewCached call, which reads this map
     * without a null check.
     */
    public Map<Integer, View> viewCache;

    public Function1<? super Answer, Unit> setupWithAnswer;

    public static final void submitDelayed( TextAnswerView textAnswerView, boolean withDelay) {
        textAnswerView.submitAnswer(withDelay);
    }

    /**
     * The clicked view is ignored; a click always submits with false.
     */
    public static final void onConfirmClicked( TextAnswerView textAnswerView, View it) {
        textAnswerView.submitAnswer(false);
    }

    /**
     * Only gaining focus shows the keyboard; losing focus does nothing.
     */
    public static final void onFocusChanged( View view, boolean hasFocus) {
        if(hasFocus) {
            ViewUtils.showKeyboard(view);
        }

    }

    public static final boolean onEditorAction( TextAnswerView textAnswerView, TextView textView, int actionID, KeyEvent event) {
        // 6 is the IME "done" action
        if(actionID == 6) {
            textAnswerView.submitAnswer(false);
            // Returning true consumes the done action; any other action is left to default
            // handling.
            return true;
        } else {
            return false;
        }
    }

    public final View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Only found views are cached. A miss returns null and is searched again on the next call,
        // for example after the layout has been added.
        if(view == null) {
            view = this.findViewById(id);
            if(view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void submitAnswer(boolean withDelay) {
        QuestionnaireItem keyOption;
        QuestionnaireItem severityOption;
        // A null option gives a null key and a null severity; the text is String.valueOf of the
        // field's Editable.
        TextAnswer answer = new TextAnswer((keyOption = this.getOption()) != null ? keyOption.getKey() : null,
                String.valueOf((((TextInputEditText)this.findViewCached(ResourceIds.text_question_EditText)).getText())),
                (severityOption = this.getOption()) != null ? severityOption.getSeverity() : null);
        Function2<Answer, Boolean, Unit> onAnswer = this.getOnAnswer();
        if(onAnswer != null) {
            onAnswer.invoke(answer, withDelay);
        }

    }

    @Override
    public QuestionnaireItem getOption() {
        return this.option;
    }

    @Override
    public Function1<Answer, Unit> getSetupWithAnswer() {
        return (Function1<Answer, Unit>) this.setupWithAnswer;
    }

    @Override
    public void setOption(QuestionnaireItem value) {
        String hint = null;
        if(value != null) {
            String text = value.getText();
            if(text != null) {
                MatchResult match = TextPatterns.regex.find(text, 0);
                String matchedText;
                if(match != null) {
                    matchedText = match.getValue();
                } else {
                    matchedText = null;
                }

                // the hint is the match without its two leading characters and its last one
                if(matchedText != null) {
                    // The match must be at least three characters long. A seven-character match
                    // yields substring(2, 6), which is four characters, while a two-character
                    // match throws StringIndexOutOfBoundsException.
                    hint = matchedText.substring(2, matchedText.length() - 1);
                }
            }
        }
        // With no match, the previous hint stays in place.
        if (hint != null) {
            ((TextInputLayout) this.findViewCached(ResourceIds.text_question_InputLayout)).setHint(HtmlCompat.fromHtml(hint, 63));
        }

        // The option is stored even when no hint is found; invalidate requests a redraw.
        this.option = value;
        invalidate();
    }



    public TextAnswerView(Context context) {
        super(context);

        this.viewCache = new LinkedHashMap<>();

        this.setupWithAnswer = new TextAnswerBinder(this);
        // The first lookups use the inflated view directly because it is not yet a child of this
        // view; findViewCached can find its children only after addView.
        View view = FrameLayout.inflate(this.getContext(), R.layout.layout_text_input, null);
        ((TextView)view.findViewById(ResourceIds.text_question_additionalInfo)).setText(this.getContext().getText(R.string.questionnaire_text_followUpHeader));
        ((TextView)view.findViewById(ResourceIds.text_question_additionalInfo)).setVisibility(0);
        ((MaterialButton)view.findViewById(ResourceIds.text_question_confirm)).setOnClickListener(it -> onConfirmClicked(this, it));
        this.addView(view);
        ((TextInputEditText)this.findViewCached(ResourceIds.text_question_EditText)).addTextChangedListener(new DebouncedTextWatcher(this));
        ((TextInputEditText)this.findViewCached(ResourceIds.text_question_EditText)).setOnFocusChangeListener(TextAnswerView::onFocusChanged);
        ((TextInputEditText)this.findViewCached(ResourceIds.text_question_EditText)).requestFocus();
        ((TextInputEditText)this.findViewCached(ResourceIds.text_question_EditText)).setOnEditorActionListener((textView, actionId, event) -> onEditorAction(this, textView, actionId, event));
    }

    @Override
    public void setSetupWithAnswer(Function1<? super Answer, Unit> v) {
        this.setupWithAnswer = v;
    }
}
