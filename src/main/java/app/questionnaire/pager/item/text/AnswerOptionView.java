/*
 * Base view for one answer option. It holds the option, a supplier of the stored answer, an
 * onAnswer callback and a setupWithAnswer binder. Assigning the supplier immediately feeds its
 * current answer to the binder, so the binder must be in place before setAnswer is called.
 */
package app.questionnaire.pager.item.text;

import android.content.Context;
import android.widget.FrameLayout;

import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;

import java.util.LinkedHashMap;

import questionnaire.model.QuestionnaireItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class AnswerOptionView extends FrameLayout {
    public QuestionnaireItem option;
    public Function1<? super Answer, Unit> setupWithAnswer;
    public Function0<? extends Answer> answer;
    public Function2<? super Answer, ? super Boolean, Unit> onAnswer;

    public AnswerOptionView(Context context) {
        super(context);

        new LinkedHashMap();

    }

    /**
     * The getters only narrow the wildcard types with unchecked casts; TextAnswerView overrides
     * getOption and getSetupWithAnswer to read its own fields.
     */
    public Function0<Answer> getAnswer() {
        return (Function0<Answer>) this.answer;
    }

    public Function2<Answer, Boolean, Unit> getOnAnswer() {
        return (Function2<Answer, Boolean, Unit>) this.onAnswer;
    }

    public QuestionnaireItem getOption() {
        return this.option;
    }

    public Function1<Answer, Unit> getSetupWithAnswer() {
        return (Function1<Answer, Unit>) this.setupWithAnswer;
    }

    public void setAnswer(Function0<? extends Answer> v) {
        this.answer = v;
        Function1<Answer, Unit> setupWithAnswer = getSetupWithAnswer();
        // Without a binder, the supplier is stored but nothing is shown; a null supplier passes
        // null to the binder.
        if(setupWithAnswer != null) {
            setupWithAnswer.invoke(v != null ? v.invoke() : null);
        }

    }

    public void setOnAnswer(Function2<? super Answer, ? super Boolean, Unit> onAnswer) {
        this.onAnswer = onAnswer;
    }

    public void setOption(QuestionnaireItem option) {
        this.option = option;
    }

    public void setSetupWithAnswer(Function1<? super Answer, Unit> setupWithAnswer) {
        this.setupWithAnswer = setupWithAnswer;
    }
}
