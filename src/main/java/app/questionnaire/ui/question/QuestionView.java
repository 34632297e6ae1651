/*
 * Base frame for one question. It inflates the question layout, which holds the question text and
 * an options container that subclasses fill, and it keeps the question, an answer supplier and two
 * callbacks. setAnswer evaluates the supplier once and passes the result, possibly null, to the
 * setup callback; this is how subclasses restore a saved answer. Subclasses report new answers
 * through getOnAnswer. The getters are open, so the boolean and number views substitute their own
 * fields.
 */
package app.questionnaire.ui.question;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.questionnaire.model.answer.Answer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import androidx.core.text.HtmlCompat;

import app.common.ResourceIds;
import questionnaire.model.Question;
import app.logging.api.Logging;
import app.ui.core.platform.animation.AnimatedContainer;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class QuestionView extends FrameLayout implements AnimatedContainer {
    public Question question;
    /**
     * Read only through getSetupWithAnswer; subclasses that override that getter bypass this
     * field.
     */
    public Function1<? super Answer, Unit> setupWithAnswer;
    public Function0<? extends Answer> answerSupplier;
    /**
     * Receives the answer, or null, plus a boolean flag; the number view passes true for its
     * delayed submit.
     */
    public Function2<? super Answer, ? super Boolean, Unit> onAnswerCallback;
    /**
     * The base-class cache; subclasses that override findCachedView keep their own map instead.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public QuestionView(Context context) {
        super(context);
        this.addView(FrameLayout.inflate(getContext(), R.layout.layout_question_view, null));
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> loggingClass) {
        return AppUtilsKt.loggerFor(loggingClass);
    }

    @Override
    public Logger getLogger() {
        return AppUtilsKt.logger(this);
    }

    public void setAnswer(Function0<? extends Answer> supplier) {
        this.answerSupplier = supplier;
        Answer answer;
        if (supplier != null) {
            answer = supplier.invoke();
        } else {
            answer = null;
        }
        if (answer != null) {
            AppUtilsKt.logger(this);
            String message = "Answer present " + answer;
        }
        // getSetupWithAnswer is overridden in subclasses, so this calls their binder, such as
        // BooleanAnswerBinder, even when the answer is null.
        Function1<Answer, Unit> setup = getSetupWithAnswer();
        if (setup != null) {
            setup.invoke(answer);
        }
    }

    /**
     * The text is parsed as HTML in compact mode, and LinkMovementMethod makes any links in it
     * clickable.
     */
    public final void setText(CharSequence text) {
        ((TextView) findCachedView(ResourceIds.question_text)).setText(HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        ((TextView) findCachedView(ResourceIds.question_text)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    @Override
    public void doOnAnimationEnd(Function0<Unit> block) {
        AppUtilsKt.doOnAnimationEnd(this, block);
    }

    /**
     * Looks a view up by id once and serves later calls from viewCache; an id that is not found is
     * not cached and is searched again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);

        // If null try find view
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public long getDuration() {
        return 250L;
    }

    public Function0<Answer> getAnswer() {
        return (Function0<Answer>) answerSupplier;
    }

    public Function2<Answer, Boolean, Unit> getOnAnswer() {
        return (Function2<Answer, Boolean, Unit>) onAnswerCallback;
    }

    public Question getQuestion() {
        return question;
    }

    public Function1<Answer, Unit> getSetupWithAnswer() {
        return (Function1<Answer, Unit>) setupWithAnswer;
    }

    public final CharSequence getText() {
        return ((TextView) findCachedView(ResourceIds.question_text)).getText();
    }

    public void setOnAnswer(Function2<? super Answer, ? super Boolean, Unit> callback) {
        this.onAnswerCallback = callback;
    }

    /**
     * Subclasses may override this to store the question elsewhere; the number view does so and
     * also sets the field hint.
     */
    public void setQuestion(Question value) {
        this.question = value;
    }

    public void setSetupWithAnswer(Function1<? super Answer, Unit> callback) {
        this.setupWithAnswer = callback;
    }
}
