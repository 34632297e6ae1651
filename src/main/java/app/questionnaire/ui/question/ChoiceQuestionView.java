/*
 * Turns a choice question into one button per option and reports clicks as answers through the
 * onAnswer callback. setQuestion must run first. It builds the buttons, maps each generated id to
 * its option in buttonAnswers and wires every button to onChoiceClick. That map and optionsLayout
 * are the state later read by onChoiceClick and by the PatientServiceImpl callback that restores
 * an earlier answer. Each of those callers clears the followup container before showFollowup adds
 * to it, and view lookups go through findCachedView.
 */
package app.questionnaire.ui.question;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.ChoiceAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.TextAnswer;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.Choice;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.question.TextChoice;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l.k.o.j1;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.questionnaire.pager.item.text.AnswerOptionView;
import app.questionnaire.pager.item.text.TextAnswerView;
import questionnaire.model.QuestionnaireItem;
import questionnaire.model.Question;
import questionnaire.model.TextPatterns;


/**
 * Choice question shown as a row of buttons, or as a column for more than two options.
 * - a plain choice reports a ChoiceAnswer while its button is checked
 * - a text choice reports an empty TextAnswer and shows an input in the followup container
 */
public final class ChoiceQuestionView extends QuestionView {

    /**
     * Filled by findCachedView, and only with views it actually found.
     */
    public Map<Integer, View> viewCache34;
    /**
     * The key is the view id assigned in setQuestion; onChoiceClick and PatientServiceImpl map a
     * button back to its option through it.
     */
    public final HashMap<Integer, QuestionnaireItem> buttonAnswers = new HashMap<>();
    /**
     * Incremented before use, so the first button gets id 1001 and the next 1002; nothing here
     * resets it between setQuestion calls.
     */
    public int nextButtonId = 1000;
    /**
     * Null until setQuestion runs; code that walks the buttons does nothing while it is null.
     */
    public LinearLayout optionsLayout;
    public Question question3;
    public kotlin.jvm.functions.Function1<? super Answer, kotlin.Unit> answerCallback;


    /**
     * Adds a followup view only when the button is checked; otherwise it reports a null answer
     * with flag TRUE. It never clears the container, so callers remove old children first.
     */
    public final void showFollowup(MaterialButton button, QuestionnaireItem answer) {
        boolean shown;

        if (button.isChecked()) {
            FrameLayout container = (FrameLayout) this.findCachedView(ResourceIds.followup_container);
            Context context = this.getContext();
            AnswerOptionView view;

            // A TextChoice gets a TextAnswerView, and any other item gets a plain
            // AnswerOptionView.
            if (answer instanceof TextChoice) {
                view = new TextAnswerView(context);
            } else {
                view = new AnswerOptionView(context);
            }

            view.setOption(answer);
            view.setOption(answer);
            view.setOnAnswer(this.getOnAnswer());
            view.setAnswer(this.getAnswer());
            container.addView(view);
            shown = true;
        } else {
            shown = false;
        }

        // If a text choice's button is left unchecked, onChoiceClick first reports the empty
        // TextAnswer and this then reports null.
        if (!shown) {
            kotlin.jvm.functions.Function2<Answer, Boolean, kotlin.Unit> onAnswer = this.getOnAnswer();
            if (onAnswer != null) {
            onAnswer.invoke(null, Boolean.TRUE);
            }
        }
    }



    public ChoiceQuestionView(Context context) {
        super(context);
        // Created before the lookup below, because findCachedView reads this map.
        this.viewCache34 = new LinkedHashMap<>();
        this.answerCallback = new PatientServiceImpl(this);
        View view = FrameLayout.inflate(this.getContext(), R.layout.layout_answer_choices, null);
        ((FrameLayout) this.findCachedView(ResourceIds.options_container)).addView(view);
    }


    /**
     * A null question or option list counts as zero options and creates no buttons, but an empty
     * options layout is still added.
     */
    @Override
    public void setQuestion(Question question) {
        this.question3 = question;
        this.optionsLayout = new LinearLayout(this.getContext());
        List<QuestionnaireItem> options;

        int optionCount;
        if (question != null && (options = question.getOptions()) != null) {
            optionCount = options.size();
        } else {
            optionCount = 0;
        }

        LinearLayout layout = this.optionsLayout;
        if (layout != null) {
            // More than two options stack vertically (1), otherwise they form a horizontal row
            // (0): three options give a column, two give a row.
            layout.setOrientation(optionCount > 2 ? 1 : 0);
        }

        FrameLayout choicesContainer = (FrameLayout) ((FrameLayout) this.findCachedView(ResourceIds.options_container))
                .findViewById(ResourceIds.question_choices_Container);
        choicesContainer.addView(this.optionsLayout);
        String text;
        if (question != null) {


            Iterable optionItems = question.getOptions();
            if (optionItems != null) {

                for (Object item : optionItems) {
                    QuestionnaireItem option = (QuestionnaireItem) item;

                    Context context = this.getContext();

                    MaterialButton button = (MaterialButton) FrameLayout.inflate(context, R.layout.layout_answer_button, null
                    );
                    // In a column each button is MATCH_PARENT wide and 0 high; in a row it is 0
                    // wide and MATCH_PARENT high. Weight 1 then splits the free length equally, so
                    // three buttons each get a third of the column.
                    int width = optionCount > 2 ? -1 : 0;
                    int height = optionCount > 2 ? 0 : -1;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.weight = 1.0F;
                    params.setMarginStart(ViewUtils.dpToPx(8, this.getContext()));
                    params.setMarginEnd(ViewUtils.dpToPx(8, this.getContext()));
                    params.topMargin = ViewUtils.dpToPx(8, this.getContext());
                    params.bottomMargin = ViewUtils.dpToPx(8, this.getContext());
                    button.setLayoutParams(params);
                    ++this.nextButtonId;
                    button.setId(this.nextButtonId);
                    LinearLayout buttonsLayout = this.optionsLayout;
                    if (buttonsLayout != null) {
                        buttonsLayout.addView(button);
                    }

                    if ((text = option.getText()) != null) {

                        // The part of the text matched by the pattern is removed from the label
                        String match = null;
                        // find from index 0 yields only the first match, or null when the pattern
                        // is absent, in which case the full text becomes the label.
                        kotlin.text.MatchResult result = TextPatterns.regex.find(text, 0);
                        if (result != null) {
                            match = result.getValue();
                        }
                        if (match != null) {

                            String replaced = r.a0.k_2.v(text, match, "", false, 4);
                            if (replaced != null) {
                                text = replaced;
                            }
                        }

                        button.setText(text);
                    }

                    // Stored even when the text is null, so each button created here has an entry.
                    this.buttonAnswers.put(button.getId(), option);
                }
            }

        }

        ExclusiveButtonSelector selector = new ExclusiveButtonSelector(this);

        LinearLayout buttonsLayout = this.optionsLayout;
        if (buttonsLayout != null) {

            // The cast holds because only buttons are added to optionsLayout above.
            for (j1 buttons = new j1(buttonsLayout); buttons.hasNext(); ) {

                View child = (View) buttons.next();
                MaterialButton button = (MaterialButton) child;

                button.setOnClickListener(view -> onChoiceClick(this, selector, button, view));
            }
        }
    }



    /**
     * Clicks on buttons missing from buttonAnswers, or on items that are neither TextChoice nor
     * Choice, still clear the followup and run the selector but report nothing.
     */
    public static final void onChoiceClick(ChoiceQuestionView choiceView, kotlin.jvm.functions.Function1 selector, MaterialButton button, View view) {

        FrameLayout followupContainer = (FrameLayout) choiceView.findCachedView(ResourceIds.followup_container);
        followupContainer.removeAllViews();

        // Runs before isChecked is read, so answers reflect the state the selector leaves.
        selector.invoke(button);

        QuestionnaireItem answerItem = choiceView.buttonAnswers.get(button.getId());

        if (answerItem != null) {

            kotlin.jvm.functions.Function2<Answer, Boolean, kotlin.Unit> onAnswer;
            if (answerItem instanceof TextChoice) {

                onAnswer = choiceView.getOnAnswer();
                if (onAnswer != null) {

                    onAnswer.invoke(new TextAnswer(answerItem.getKey(), "", answerItem.getSeverity()), Boolean.TRUE);
                }
                choiceView.showFollowup(button, answerItem);
            } else if ((answerItem instanceof Choice)) {

                // Checked reports a ChoiceAnswer with the option's key and severity, unchecked
                // reports null; both carry flag FALSE, unlike the text branch.
                boolean checked = button.isChecked();
                ChoiceAnswer answer = null;

                if (checked) {

                    answer = new ChoiceAnswer(answerItem.getKey(), answerItem.getSeverity());
                }

                onAnswer = choiceView.getOnAnswer();
                if (onAnswer != null) {

                    onAnswer.invoke(answer, Boolean.FALSE);
                }
            }
        }
    }

    /**
     * Non-null results are cached per id; a missing id returns null and is looked up again on the
     * next call. Callers here cast and use the result at once, so the ids they request must exist.
     */
    @Override
    public View findCachedView(int id) {

        View view;
        Map<Integer, View> cache = this.viewCache34;

        view = cache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {

                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }


    @Override
    public Question getQuestion() {
        return this.question3;
    }

    @Override
    public kotlin.jvm.functions.Function1<Answer, kotlin.Unit> getSetupWithAnswer() {
        // Returns the last callback set, by default the PatientServiceImpl, cast to the narrower
        // type.
        return (kotlin.jvm.functions.Function1<Answer, kotlin.Unit>) this.answerCallback;
    }

    @Override
    public void setSetupWithAnswer(kotlin.jvm.functions.Function1<? super Answer, kotlin.Unit> callback) {
        this.answerCallback = callback;
    }
}
