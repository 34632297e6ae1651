/*
 * Shows a question answered with a number. The constructor adds the number layout to the base
 * options container and wires three ways to submit: the confirm button, the enter key, and a
 * delayed submit that NumberTextWatcher schedules after typing. The first two go through field
 * validation. Every path ends in submitAnswer, which parses the field with NumberValueReader and
 * hands a NumberAnswer, or null, to onAnswer together with the auto flag. A saved answer is
 * restored by NumberSetupAction, which also attaches the text watcher.
 */
package app.questionnaire.ui.question;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.NumberAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.NumberQuestion;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import app.common.ResourceIds;
import questionnaire.model.Question;
import app.common.result.ui.ViewUtils;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Custom view for number questions
 */
public final class NumberQuestionView extends QuestionView {

    /**
     * The pending delayed auto-submit; NumberTextWatcher cancels it and stores a new one on each
     * text change.
     */
    public Job confirmJob;

    /**
     * Holds the question in place of the base class's field; getQuestion and setQuestion are
     * overridden to use it.
     */
    public Question question2;

    public Map<Integer, View> numberViewCache = new LinkedHashMap<>();

    public Function1<? super Answer, Unit> answerCallback = new NumberSetupAction(this);

    @Override
    public Question getQuestion() {
        return this.question2;
    }

    @Override
    public void setQuestion(Question value) {
        this.question2 = value;
        // Only a NumberQuestion supplies a hint; a question of any other type is stored without
        // touching the field.
        if (value instanceof NumberQuestion) {
            NumberQuestion numberQuestion = (NumberQuestion) value;
            ((TextInputLayout) this.findCachedView(ResourceIds.number_question_InputLayout))
                    .setHint(numberQuestion.getHint());
        }
    }

    public NumberQuestionView(Context context) {
        super(context);
        View rootView = FrameLayout.inflate(getContext(), R.layout.layout_number_question, null);
        ((FrameLayout) findCachedView(ResourceIds.options_container)).addView(rootView);

        ((MaterialButton) rootView.findViewById(ResourceIds.number_question_confirm)).setOnClickListener(v -> {
            // Validation runs through ViewUtils with the general enter-text message, and
            // NumberConfirmAction then submits with auto false.
            ViewUtils.validateFields$default(getContext().getString(R.string.general_error_enter_text), new Object[]{(TextInputLayout) findCachedView(ResourceIds.number_question_InputLayout)},
                    false, new NumberConfirmAction(NumberQuestionView.this), 4);
        });

        ((TextInputEditText) findCachedView(ResourceIds.number_question_EditText)).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ViewUtils.moveCursorToEnd((TextInputEditText) findCachedView(ResourceIds.number_question_EditText));
                // show keyboard
                ContextCompat.getSystemService(v.getContext(), InputMethodManager.class).showSoftInput(v, 0);
            }
        });

        // The enter key takes the same validation path as the confirm button, through
        // NumberEmptyErrorAction.
        ViewUtils.setOnEnterListener((TextInputEditText) findCachedView(ResourceIds.number_question_EditText), new NumberEmptyErrorAction(this));
        ((TextInputLayout) findCachedView(ResourceIds.number_question_InputLayout)).requestFocus();
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.numberViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public Function1<Answer, Unit> getSetupWithAnswer() {
        return (Function1<Answer, Unit>) answerCallback;
    }

    @Override
    public void setSetupWithAnswer(Function1<? super Answer, Unit> callback) {
        this.answerCallback = callback;
    }

    /**
     * Static so that the callback classes can call it with their owner view.
     */
    public static final void submitAnswer(NumberQuestionView questionView, boolean auto) {

        Answer ans = null;
        final Float value = ViewUtils.parseFloatOrNull(new NumberValueReader(questionView));

        // Unparsable text such as "abc" yields a null value and so a null answer; "12.5" yields
        // NumberAnswer(key, 12.5, null).
        if (value != null) {
            String key = questionView.getQuestion() != null ? questionView.getQuestion().getKey() : null;
            ans = new NumberAnswer(key, value.floatValue(), null);
        }

        Function2<Answer, Boolean, Unit> onAnswer = questionView.getOnAnswer();
        if (onAnswer != null) {
            // auto is true only on the delayed path through NumberAutoSubmitAction.
            onAnswer.invoke(ans, auto);
        }
    }
}
