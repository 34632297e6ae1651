/*
 * Card frame around a single question. The constructor inflates the questionnaire item layout and
 * wires the previous and next arrows to whatever actions are set when the click happens. addView
 * is overridden so that children go into the card's inner container, while the constructor's
 * super.addView places the layout itself. Arrow visibility, the two actions and a progress label
 * are exposed as properties, and logging and animation-end calls are delegated to AppUtilsKt.
 */
package app.questionnaire.ui.question;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import at.valnetix.blooddonor.app.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import app.common.ResourceIds;
import app.logging.api.Logging;
import app.ui.core.platform.animation.AnimatedContainer;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuestionItemView extends FrameLayout implements AnimatedContainer {
    /**
     * Kept only so getProgress can return it; the label is computed once in setProgress and is not
     * refreshed from this supplier later.
     */
    public Function0<Integer> progressSupplier;
    public Function0<Unit> previousAction;
    public Function0<Unit> nextAction;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public QuestionItemView(Context context) {
        super(context);
        // super.addView is needed here, because the overridden addView looks up the card
        // container, which does not exist until this layout is added.
        super.addView(FrameLayout.inflate(this.getContext(), R.layout.layout_questionnaire_item, null));
        ((ImageButton) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.arrow_Prev)).setOnClickListener(
            (v) -> {
                // The actions are read at click time, so they can be set or replaced after
                // construction.
                onPreviousClicked(QuestionItemView.this , v);
            });
        ((ImageButton) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.arrow_Next)).setOnClickListener(
            (v) ->{
                onNextClicked(QuestionItemView.this , v);
            });

    }

    @Override
    public Logger loggerFor(Class<? extends Logging> loggingClass) {
        return AppUtilsKt.loggerFor(loggingClass);
    }

    @Override
    public Logger getLogger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    /**
     * A null action makes the click do nothing; the View argument is not read.
     */
    public static final void onPreviousClicked(QuestionItemView questionItemView, View v) {
        Function0<Unit> action = questionItemView.previousAction;
        if (action != null) {
            action.invoke();
        }

    }

    public static final void onNextClicked(QuestionItemView questionItemView, View v) {
        Function0<Unit> action = questionItemView.nextAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void doOnAnimationEnd(Function0<Unit> onEnd) {
        AppUtilsKt.doOnAnimationEnd(this, onEnd);
    }

    /**
     * Looks a view up by id once and serves later calls from viewCache; an id that is not found is
     * not cached and is searched again on the next call.
     */
    public View findChildView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            if (view != null) {
                cache.put(resId, view);
            }
        }

        return view;
    }

    /**
     * The view must have no parent, or the first addView throws; it is then added, removed and
     * added again, ending as the container's last child.
     */
    @Override
    public void addView(View view) {
        ((FrameLayout) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.container)).addView(view);
        ((FrameLayout) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.container)).removeView(view);
        ((FrameLayout) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.container)).addView(view);
    }

    @Override
    public long getDuration() {
        // Animation length reported to AnimatedContainer; it is the same value QuestionView
        // returns.
        return 250L;
    }

    public final Boolean getShowPrevious() {
        // True only for VISIBLE (0); both GONE and INVISIBLE read as false.
        return ((ImageButton) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.arrow_Prev)).getVisibility() == 0;

    }

    /**
     * null leaves the arrow as it is; true makes it VISIBLE and false makes it GONE, so a hidden
     * arrow takes no space.
     */
    public final void setShowPrevious(Boolean value) {
        ImageButton arrow = (ImageButton) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.arrow_Prev);
        int visibility;
        if (value != null) {
            boolean show = value;
            int shown = 0;
            if (show) {
                visibility = ImageButton.VISIBLE;
                arrow.setVisibility(visibility);
                ++shown;
            }

            if (!(shown > 0)) {
                visibility = ImageButton.GONE;
                arrow.setVisibility(visibility);
            }
        }
    }

    public final Boolean getShowNext() {
        return ((ImageButton) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.arrow_Next)).getVisibility() == 0;
    }

    /**
     * Follows the same rule as setShowPrevious, with 0 and 8 being VISIBLE and GONE.
     */
    public final void setShowNext(Boolean value) {
        ImageButton arrow = (ImageButton) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.arrow_Next);
        if (value != null) {
            boolean show = value;
            boolean shown = false;
            if (show) {
                arrow.setVisibility(0);
                shown = true;
            }

            if (!shown) {
                arrow.setVisibility(8);
            }
        }

    }

    public final Function0<Unit> getPreviousAction() {
        return this.previousAction;
    }

    public final void setPreviousAction(Function0<Unit> action) {
        this.previousAction = action;
    }

    public final Function0<Unit> getNextAction() {
        return this.nextAction;
    }

    public final void setNextAction(Function0<Unit> action) {
        this.nextAction = action;
    }

    public final Function0<Integer> getProgress() {
        return this.progressSupplier;
    }

    /**
     * The supplier is invoked only once, here. Example: a supplier returning 40 shows "40% "
     * followed by the percentage string, and a null supplier shows "null% ".
     */
    public final void setProgress(Function0<Integer> progress) {
        Integer progressValue = null;
        if (progress != null) {
            progressValue = progress.invoke();
        }

        TextView progressText = (TextView) ((FrameLayout) this.findChildView(ResourceIds.question_item_cardView)).findViewById(ResourceIds.progress_text);
        String percentageLabel = this.getContext().getString(R.string.questionnaire_text_percentage);
        progressText.setText(progressValue + "% " + percentageLabel);
        this.progressSupplier = progress;
    }
}
