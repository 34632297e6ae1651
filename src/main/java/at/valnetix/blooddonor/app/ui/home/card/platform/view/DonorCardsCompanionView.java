/*
 * Companion panel showing a small front card and a small back card. Its constructor inflates the
 * layout and gives each small card a click handler that scales it to 90 % over 250 ms, scales it
 * back over another 250 ms, and only then runs a callback, so an action starts about half a second
 * after the tap. The onFrontClick and onBackClick fields are assigned by
 * DonorCardsView.setCompanionView, and the card images are filled by CompanionBitmapUpdater.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import at.valnetix.blooddonor.app.R;

import app.common.ResourceIds;
import app.logging.api.Logging;
import app.ui.core.platform.animation.layout.AnimatedLayoutContract;
import app.ui.home.card.companion.CompanionBackClickCallback;
import app.ui.home.card.companion.CompanionFrontClickCallback;

import app.common.AppUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import r.n_2;
import r.v.b.a;
import r.v.b.l_2;

/**
 * Implementation of View that shows the selected cards in small flipped mode.
 */
public final class DonorCardsCompanionView extends FrameLayout implements AnimatedLayoutContract {

    /**
     * Child views by id, filled lazily by findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Set by DonorCardsView.setCompanionView to an action on the current card's views; null until
     * then.
     */
    public Function0<Unit> onFrontClick;

    public Function0<Unit> onBackClick;

    public DonorCardsCompanionView(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_cards_companion, this);

        SmallSingleSideCardView smallFront = (SmallSingleSideCardView) findCachedViewById(ResourceIds.donorcards_smallfront);
        if (smallFront != null) {
            // This local is a CompanionFrontClickCallback built on this view. It is separate from
            // the field of the same name.
            Function0<Unit> onFrontClick = new CompanionFrontClickCallback(this);
            smallFront.setOnClickListener(v -> animatePressAndRun(this, onFrontClick, v));
        }

        // Unlike the front card, the back card is not null-checked, so a layout without it throws
        // here.
        SmallSingleSideCardView smallBack = (SmallSingleSideCardView) findCachedViewById(ResourceIds.donorcards_smallback);
        Function0<Unit> onBackClick = new CompanionBackClickCallback(this);
        smallBack.setOnClickListener(v -> animatePressAndRun(this, onBackClick, v));
    }

    /**
     * Runs the action once both the press and the release animations have finished.
     */
    public static final void runAction(Function0<Unit> action) {
        action.invoke();
    }

    /**
     * First half of the tap feedback: shrinks the tapped view to 0.9 with a decelerating curve,
     * then chains the release step.
     */
    public static final void animatePressAndRun(DonorCardsCompanionView $this, Function0<Unit> action, final View v) {
        ViewPropertyAnimator animator = v.animate();
        animator.scaleX(0.9f);
        animator.scaleY(0.9f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration($this.getDuration());
        // withEndAction runs only if the animation ends normally, so a cancelled press skips both
        // the release and the action.
        animator.withEndAction(() -> animateReleaseAndRun(v, $this, action));
        animator.start();
    }

    /**
     * Second half: restores full size with an accelerate-decelerate curve and runs the action
     * after that.
     */
    public static final void animateReleaseAndRun(View v, DonorCardsCompanionView $this, Function0<Unit> action) {
        ViewPropertyAnimator animator = v.animate();
        animator.scaleX(1f);
        animator.scaleY(1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration($this.getDuration());
        animator.withEndAction(() -> runAction(action));
        animator.start();
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String message, Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    @Override
    public void doOnAnimationEnd(Function0<Unit> onEnd) {
        AppUtilsKt.doOnAnimationEnd(this, onEnd);
    }

    @Override
    public long getDuration() {
        // 250 ms is used for each of the press and release animations.
        return 250L;
    }

    /**
     * find view by id in initiated view cache
     */
    public View findCachedViewById(int key) {
        View view = viewCache.get(key);
        if (view == null) {
            view = findViewById(key);
            if (view != null) {
                viewCache.put(key, view);
            }
        }

        return view;
    }

}
