/*
 * Card carousel that inflates a layout holding a ZoomViewPager and listens to its page changes.
 * When a page is selected, it reports the card to selectedCardListener, remembers the index, and
 * uses that page's flipped state from the CardPagerAdapter either to hide the companion view or to
 * animate it and refresh its bitmaps. setCompanionView wires the companion's small front and back
 * clicks to dialog actions for whichever card is current at the time of the tap. Selection has no
 * effect until cards is set.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.usecase.dashboard.card.model.Card;
import at.valnetix.blooddonor.app.ui.home.card.platform.pager.ZoomViewPager;

import app.common.ResourceIds;
import app.logging.api.Logging;
import app.ui.core.platform.animation.layout.AnimatedLayoutContract;
import app.ui.home.card.companion.CardBackDialogAction;
import app.ui.home.card.companion.CardFrontDialogAction;
import app.ui.home.card.companion.NullResultAction;
import app.ui.home.card.pager.CardPagerAdapter;

import app.common.AppUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import r.n_2;
import r.v.b.p_2;
import r.v.c.l_2;

public final class DonorCardsView extends FrameLayout implements AnimatedLayoutContract, Logging, ViewPager.OnPageChangeListener {

    /**
     * Child views by id, filled lazily by findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * Called with the index and the card of each newly selected page; may be null.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super Card, Unit> selectedCardListener;

    /**
     * Holds the flipped state of each card in the pager.
     */
    public CardPagerAdapter flipStates;

    /**
     * Invoked anew on each companion visibility update, so the companion can change after
     * setCompanionView. The click actions keep the companion that was seen at that call.
     */
    public kotlin.jvm.functions.Function0<DonorCardsCompanionView> companionViewProvider = NullResultAction.INSTANCE;

    /**
     * Index of the last selected page; the companion click actions read it when they run.
     */
    public int currentItem;

    /**
     * Cards backing the pager pages; while this is null, page selection is ignored.
     */
    public List<Card> cards;

    public DonorCardsView(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_cards, this);

        ZoomViewPager zpPager = (ZoomViewPager) findCachedViewById(ResourceIds.donorcards_ZoomPager);
        // This view is itself the pager's page change listener; only onPageSelected does any work.
        zpPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int aState) {
    }

    @Override
    public void onPageScrolled(int aPosition, float aPositionOffset, int aPositionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int aPosition) {
        if (cards != null) {
            AppUtilsKt.logger(this);
            String selectedMessage = "Selected card with index " + aPosition;

            // The page index is used directly as the list index, so a page beyond the end of cards
            // makes get throw.
            Card mCard = cards.get(aPosition);
            AppUtilsKt.logger(this);
            String cardMessage = "Card is " + mCard;

            if (selectedCardListener != null) {
                selectedCardListener.invoke(aPosition, mCard);
            }
            // Stored before the companion update, which reads currentItem to pick the card views.
            currentItem = aPosition;

            Boolean flippedState;
            if (flipStates != null) {
                flippedState = flipStates.flippedStates[aPosition].booleanValue();
            } else {
                flippedState = null;
            }
            // A missing adapter counts as true, which hides the companion. A page whose stored
            // state is false instead starts the companion's animation and refreshes its bitmaps.
            boolean front = flippedState != null ? flippedState.booleanValue() : true;
            updateCompanionVisibility(front);
        }
    }

    /**
     * true hides the companion with GONE; false starts the companion's animation through
     * AppUtilsKt and redraws its small images from the current card's views. A null companion
     * skips only the view calls; the bitmap refresh still runs with a null target, which then does
     * nothing.
     */
    public final void updateCompanionVisibility(boolean isShown) {
        DonorCardsCompanionView companion = companionViewProvider.invoke();

        if (!isShown) {
            if (companion != null) {
                AppUtilsKt.startAnimation$default(companion, null, 1, null);
            }

            if (flipStates != null) {
                flipStates.forEachCardView(currentItem, new CompanionBitmapUpdater(companion));
            }
        } else {
            if (companion != null) {
                companion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static form of updateCompanionVisibility for callers that hold the view.
     */
    public static final void applyCompanionVisibility(DonorCardsView view, boolean isShown) {
        view.updateCompanionVisibility(isShown);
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
    public void doOnAnimationEnd(kotlin.jvm.functions.Function0<Unit> onEnd) {
        AppUtilsKt.doOnAnimationEnd(this, onEnd);
    }

    @Override
    public long getDuration() {
        // Fixed animation duration of 250 ms.
        return 250L;
    }

    public final kotlin.jvm.functions.Function0<DonorCardsCompanionView> getCompanionView() {
        return companionViewProvider;
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public final List<Card> getCards() {
        return cards;
    }

    public final void setSelectedCard(kotlin.jvm.functions.Function2<? super Integer, ? super Card, Unit> selectedCardListener) {
        this.selectedCardListener = selectedCardListener;
    }

    public final kotlin.jvm.functions.Function2<Integer, Card, Unit> getSelectedCard() {
        return (kotlin.jvm.functions.Function2<Integer, Card, Unit>) selectedCardListener;
    }

    /**
     * Stores the provider and calls it once now; when it yields a companion, that companion's
     * front and back click fields are replaced.
     */
    public final void setCompanionView(kotlin.jvm.functions.Function0<DonorCardsCompanionView> companionView) {
        this.companionViewProvider = companionView;

        DonorCardsCompanionView companion = companionView.invoke();
        if (companion != null) {
            final SmallSingleSideCardView smallFront = (SmallSingleSideCardView) companion.findCachedViewById(ResourceIds.donorcards_smallfront);
        }

        if (companion != null) {
            // Reads flipStates and getCurrentItem when invoked, not when registered, so a tap made
            // after scrolling acts on the newly selected card.
            final class ShowFrontAction extends l_2 implements r.v.b.a {
                @Override
                public Object b() {
                    if (flipStates != null) {
                        flipStates.forEachCardView(getCurrentItem(), new CardFrontDialogAction(companion));
                    }
                    return n_2.a;
                }

                public ShowFrontAction() {
                    super(0);
                }
            }
            companion.onFrontClick = new ShowFrontAction();
        }

        if (companion != null) {
            // Same as the front action, but passes CardBackDialogAction to act on the back side.
            final class ShowBackAction extends l_2 implements r.v.b.a {
                @Override
                public Object b() {
                    if (flipStates != null) {
                        flipStates.forEachCardView(getCurrentItem(), new CardBackDialogAction(companion));
                    }
                    return n_2.a;
                }

                public ShowBackAction() {
                    super(0);
                }
            }
            companion.onBackClick = new ShowBackAction();
        }
    }


    /**
     * find view by id in initiated view cache
     */
    public View findCachedViewById(int key) {
        // Only non-null lookups are cached; a missing id is searched again on each call.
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
