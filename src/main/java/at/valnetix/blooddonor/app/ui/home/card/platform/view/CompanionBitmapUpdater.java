/*
 * Two-argument callback that snapshots a front card view and a back card view into bitmaps and
 * shows them in the small front and back images of a DonorCardsCompanionView. DonorCardsView
 * creates one on each refresh and hands it to its pager adapter's forEachCardView for the current
 * item.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.view;

import android.view.View;
import android.widget.ImageView;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

import r.n_2;
import r.v.b.p_2;
import r.v.c.l_2;

/**
 * Sets the companion view's small front and back bitmaps from the given card views.
 */
public final class CompanionBitmapUpdater extends l_2 implements p_2 {

    /**
     * May be null, because DonorCardsView passes whatever its companion provider returned; in that
     * case both halves of i do nothing.
     */
    public final DonorCardsCompanionView companionView;

    public CompanionBitmapUpdater(DonorCardsCompanionView aCompanionView) {

        super(2);
        companionView = aCompanionView;
    }

    @Override
    public Object i(Object aP1, Object aP2) {
        // The first argument is taken as the front view and the second as the back view; an
        // argument that is not a View fails the cast.
        View front = (View) aP1;
        View back = (View) aP2;

        DonorCardsCompanionView companion = companionView;
        if (companion != null) {
            final SmallSingleSideCardView smallFront = (SmallSingleSideCardView) companion.findCachedViewById(ResourceIds.donorcards_smallfront);
            if (smallFront != null) {
                // Each step is null-checked, so a missing small card or image leaves that side
                // untouched while the other side is still updated.
                ImageView iv = (ImageView) smallFront.findCachedView(ResourceIds.small_front_bitmap);
                if (iv != null) {
                    iv.setImageBitmap(ViewUtils.viewToBitmap(front));
                }
            }
        }
        DonorCardsCompanionView companion2 = companionView;
        if (companion2 != null) {
            SmallSingleSideCardView smallBack = (SmallSingleSideCardView) companion2.findCachedViewById(ResourceIds.donorcards_smallback);
            if (smallBack != null) {
                ImageView iv = (ImageView) smallBack.findCachedView(ResourceIds.small_back_bitmap);
                if (iv != null) {
                    iv.setImageBitmap(ViewUtils.viewToBitmap(back));
                }
            }
        }

        return n_2.a;
    }

}
