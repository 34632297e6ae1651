/*
 * Shows a yes/no question. The constructor inflates the two-button layout into the base view's
 * options container, and wires each button so that a click unchecks the other button and then
 * calls selectAnswer. selectAnswer derives a severity from the question and wraps the choice in a
 * BooleanAnswer only when the clicked button is checked. It then passes that answer, or null, to
 * onAnswer with the flag false. Restoring a saved answer goes through BooleanAnswerBinder.
 */
package app.questionnaire.ui.question;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.BooleanAnswer;

import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.ResourceIds;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.YesChoice;
import questionnaire.model.Question;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Custom view for true/false questions
 */
public final class BooleanQuestionView extends QuestionView {

    /**
     * A separate cache from the base class's viewCache, read only by the overridden
     * findCachedView.
     */
    public Map<Integer, View> booleanViewCache = new LinkedHashMap<>();

    public Function1<? super Answer, Unit> answerCallback = new BooleanAnswerBinder(this);

    public BooleanQuestionView(Context context) {
        super(context);

        // The buttons are inflated with a null parent and then added by hand to the options
        // container; findCachedView can only reach them after this addView.
        View buttons = FrameLayout.inflate(getContext(), R.layout.layout_yes_no_buttons, null);
        ((FrameLayout) findCachedView(ResourceIds.options_container)).addView(buttons);

        ((MaterialButton) buttons.findViewById(ResourceIds.boolean_yes)).setOnClickListener(v -> {
            ((MaterialButton) findCachedView(ResourceIds.boolean_no)).setChecked(false);
            // The button itself is passed so that selectAnswer can read its checked state when
            // deciding between an answer and null.
            selectAnswer((MaterialButton) findCachedView(ResourceIds.boolean_yes), true);
        });
        ((MaterialButton) buttons.findViewById(ResourceIds.boolean_no)).setOnClickListener(v -> {
            ((MaterialButton) findCachedView(ResourceIds.boolean_yes)).setChecked(false);
            selectAnswer((MaterialButton) findCachedView(ResourceIds.boolean_no), false);
        });
    }

    public final void selectAnswer(MaterialButton button, boolean answer) {
        Answer ans = null;
        String severity;
        if (getQuestion() != null && getQuestion().getSeverity() != null) {
            // severity is stored as "<severity>#<answer it applies to>"
            List<String> parts = StringsKt.split(getQuestion().getSeverity(), new String[]{"#"}, false, 0);
            // Example: the severity "high#true" with answer true gives "high"; with answer false,
            // or with no "#" part, it gives "none".
            if (parts.size() > 1 && Boolean.parseBoolean(parts.get(1)) == answer) {
                severity = parts.get(0);
            } else {
                severity = "none";
            }
        } else if ((getQuestion() != null && getQuestion().getYesChoice() != null) && answer) {
            YesChoice yesChoice = getQuestion() != null
                    ? getQuestion().getYesChoice()
                    : null;
            severity = yesChoice != null ? yesChoice.getSeverity() : null;
        } else {
            severity = null;
        }

        // A yes answer never leaves here with a null severity, while a no answer can keep null.
        if (answer) {
            if (severity == null) {
                severity = "normal";
            }
        }
        // If the button is not checked, ans stays null and onAnswer receives null.
        if (button.isChecked()) {
            ans = new BooleanAnswer(getQuestion() != null
                    ? getQuestion().getKey()
                    : null, answer, severity);
        }

        Function2<Answer, Boolean, Unit> onAnswer = getOnAnswer();
        if (onAnswer != null) {
            onAnswer.invoke(ans, false);
        }
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.booleanViewCache;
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
}
