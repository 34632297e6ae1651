/*
 * A card view that sizes itself from the screen width rather than from its content. onMeasure
 * takes 70 percent of the display width plus horizontal padding, derives the height from the 1.6
 * width-to-height ratio, and clips both through constrainSize against the parent's measure specs.
 * Logging calls go to AppUtilsKt. The animation hooks report a fixed duration and hand end
 * callbacks to the same helper.
 */
package app.ui.home.card.companion;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.logging.Logger;

import app.common.AppUtilsKt;
import app.logging.api.Logging;
import app.ui.core.platform.animation.AnimatedContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * CardView sized to a share of the screen width with a fixed width to height ratio.
 *
 */
public abstract class RatioCardView extends CardView implements AnimatedContainer {

    @Override
    public Logger loggerFor(Class<? extends Logging> clazz) {
        return AppUtilsKt.loggerFor(clazz);
    }

    /**
     * Limits the desired size to the spec size when the spec mode is AT_MOST or EXACTLY.
     */
    public int constrainSize(int desiredSize, int measureSpec) {
        // Worked values: a desired 800 under AT_MOST 600 gives 600, under EXACTLY 900 gives 800,
        // and under UNSPECIFIED gives 800 whatever the spec size. Any other mode keeps the desired
        // size as initialised here.
        int result = desiredSize;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED: {
                result = desiredSize;
                break;
            }
            case View.MeasureSpec.AT_MOST: {
                if (desiredSize <= specSize) {
                    result = desiredSize;
                } else {
                    result = specSize;
                }
                break;
            }
            case View.MeasureSpec.EXACTLY: {
                if (desiredSize <= specSize) {
                    result = desiredSize;
                } else {
                    result = specSize;
                }
                break;
            }
        }
        return result;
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
     * Width to height ratio of the card
     */
    private static final double RATIO = 1.6;

    /**
     * Share of the screen width taken by the card
     */
    private static final double CARD_WIDTH_PERCENTAGE = 0.7;

    public RatioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Resources res = getResources();
        if (res == null) return;

        DisplayMetrics dm = res.getDisplayMetrics();
        if (dm == null) return;

        // With a 1080 pixel wide display this is (int)(0.7 * 1080) = 756, truncated toward zero.
        int width_p = (int) (CARD_WIDTH_PERCENTAGE * dm.widthPixels);

        int width = getPaddingLeft() + width_p + getPaddingRight();
        // The height divides the padded width, so side padding also raises the height. With 16
        // pixels of padding all round, width is 788 and height is 16 + (int)(788 / 1.6) + 16 = 16
        // + 492 + 16 = 524.
        int height = getPaddingTop() + (int) (width / RATIO) + getPaddingBottom();

        // Each dimension is clipped on its own against its own spec, so a tight height limit can
        // break the 1.6 ratio.
        setMeasuredDimension(constrainSize(width, widthMeasureSpec), constrainSize(height, heightMeasureSpec));

        int count = getChildCount();
        // Measure all children
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Children get the specs this view received, not its constrained size. GONE
                // children are skipped because they take no space.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public long getDuration() {
        // A fixed duration reported to AnimatedContainer callers, the same for every instance.
        return 250L;
    }

    @Override
    public void doOnAnimationEnd(Function0<Unit> block) {
        AppUtilsKt.doOnAnimationEnd(this, block);
    }
}
