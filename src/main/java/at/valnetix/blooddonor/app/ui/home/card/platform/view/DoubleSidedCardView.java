/*
 * Card that shows either a front layout or a back layout and flips between them on tap. A tap runs
 * three chained steps over getDuration() each: squash the card to zero width, swap which layout is
 * visible and widen it back to full width at 95 % height, then report the new side to
 * cardFlippedListener. setOnClickListener is overridden so callers cannot replace this tap
 * handler, and card is a plain holder for the Card shown.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;

import app.common.ResourceIds;
import app.ui.core.platform.animation.AnimatedContainer;
import app.ui.home.card.companion.RatioCardView;

import app.common.AppUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import r.n_2;
import r.v.b.l_2;

/**
 * Double sided card view.
 */
public class DoubleSidedCardView extends RatioCardView implements AnimatedContainer {

    /**
     * Child views by id, filled lazily by findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    public Card card;
    /**
     * Receives true when the front is visible after a flip completes; while null, no one is told.
     */
    public l_2<? super Boolean, n_2> cardFlippedListener;

    public DoubleSidedCardView(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_card_view, this);

        // Installed on super because this class's own setOnClickListener does not register
        // listeners.
        super.setOnClickListener(v -> animatePressAndFlip(this, v));
    }

    /**
     * Runs at the end of the widening animation, so isFrontVisible already reflects the swapped
     * layouts.
     */
    public static final void notifyFlipped(DoubleSidedCardView $this) {
        AppUtilsKt.logger($this);
        l_2<? super Boolean, n_2> listener = $this.cardFlippedListener;
        if (listener != null) {
            l_2<? super Boolean, n_2> callback = listener;
            Boolean frontVisible = $this.isFrontVisible();
            callback.j(frontVisible);
        }
    }

    public final boolean isFrontVisible() {
        CardSizedLayout frontLayout = (CardSizedLayout) findCachedViewById(ResourceIds.donorcard_front_layout);
        // A missing front layout, or one that is INVISIBLE or GONE, counts as the back side.
        return frontLayout != null && frontLayout.getVisibility() == View.VISIBLE;
    }


    public static final void flipCard(DoubleSidedCardView $this, View frontView) {

        // True when the front is currently hidden; then the front is shown and the back hidden,
        // otherwise the reverse, so each call toggles the side.
        boolean oldIsFront = !$this.isFrontVisible();
        if (oldIsFront) {
            CardSizedLayout frontLayout = (CardSizedLayout) $this.findCachedViewById(ResourceIds.donorcard_front_layout);
            frontLayout.setVisibility(View.VISIBLE);
            CardSizedLayout backLayout = (CardSizedLayout) $this.findCachedViewById(ResourceIds.donorcard_back_layout);
            backLayout.setVisibility(View.INVISIBLE);
        } else if (!oldIsFront) {
            CardSizedLayout frontLayout = (CardSizedLayout) $this.findCachedViewById(ResourceIds.donorcard_front_layout);
            // INVISIBLE rather than GONE keeps the hidden side's space in the layout, so the card
            // size does not change across a flip.
            frontLayout.setVisibility(View.INVISIBLE);
            CardSizedLayout backLayout = (CardSizedLayout) $this.findCachedViewById(ResourceIds.donorcard_back_layout);
            backLayout.setVisibility(View.VISIBLE);
        }

        ViewPropertyAnimator animator = frontView.animate();
        animator.scaleX(1f);
        // The width returns to full, but the height settles at 0.95 rather than 1 after a flip.
        animator.scaleY(0.95f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration($this.getDuration());
        animator.withEndAction(() -> notifyFlipped($this));
        animator.start();
    }

    public static final void animatePressAndFlip(DoubleSidedCardView $this, final View v) {

        ViewPropertyAnimator animator = v.animate();
        // scaleX 0 puts the card edge-on at the moment flipCard swaps the sides.
        animator.scaleX(0f);
        animator.scaleY(0.8f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration($this.getDuration());
        animator.withEndAction(() -> flipCard($this, v));
        animator.start();
    }

    /**
     * Any listener passed in is dropped after a logger lookup; taps keep running the flip set in
     * the constructor.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        AppUtilsKt.logger(this);
    }

    public final Card getCard() {
        Card card = this.card;
        if (card != null) {
            return (Card) card;
        } else {
            return null;
        }
    }

    public final void setCard(Card card) {
        this.card = card;
    }

    public final l_2<Boolean, n_2> getCardFlipped() {
        return (l_2<Boolean, n_2>) cardFlippedListener;
    }

    public final void setCardFlipped(l_2<? super Boolean, n_2> cardFlipped) {
        this.cardFlippedListener = cardFlipped;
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
