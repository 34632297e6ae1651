/*
 * Sizes a card to a fifth of the screen width, with a height derived from that width, and caches
 * child views looked up by id. onMeasure sets this view's size first and then measures the
 * children within it. findCachedView serves repeat lookups from viewCache14.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.home.card.companion.RatioCardView;
import app.ui.core.platform.animation.AnimatedContainer;

public final class SmallSingleSideCardView extends RatioCardView implements AnimatedContainer {
    public Map<Integer, View> viewCache14 = new LinkedHashMap();

    /**
     * Returns the cached view for viewId, else searches this view's hierarchy and caches the view
     * only if it is found; a miss returns null and is searched again on the next call.
     */
    public View findCachedView(int viewId) {
        Map<Integer, View> map = viewCache14;
        View existing = (View) map.get(viewId);
        if (existing == null) {
            View found = this.findViewById(viewId);
            if (found != null) {
                map.put(viewId, found);
                existing = found;
            } else {
                existing = null;
            }
        }

        return existing;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Resources resources = this.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                // Example: a display 1080 pixels wide gives 216; with no padding, the height below
                // is 216 / 1.6 = 135.
                int width = (int) ((double) displayMetrics.widthPixels * 0.2);
                int paddedWidth = this.getPaddingLeft() + width + this.getPaddingRight();
                // The height follows the padded width at a 1.6 aspect ratio.
                int paddedHeight = this.getPaddingTop() + (int) (paddedWidth / 1.6) + this.getPaddingBottom();
                int reconstructedWidth = resolveSize(paddedWidth, widthMeasureSpec);
                int reconstructedHeight = resolveSize(paddedHeight, heightMeasureSpec);
                this.setMeasuredDimension(reconstructedWidth, reconstructedHeight);
                // Integer.MIN_VALUE is the AT_MOST mode, so each child may take up to the resolved
                // width and height.
                this.measureChildren(MeasureSpec.makeMeasureSpec(reconstructedWidth, Integer.MIN_VALUE), MeasureSpec.makeMeasureSpec(reconstructedHeight, Integer.MIN_VALUE));
            }
        }

    }

    public SmallSingleSideCardView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }
}
