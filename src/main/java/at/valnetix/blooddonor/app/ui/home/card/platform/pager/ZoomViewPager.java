/*
 * ViewPager that reads an offscreen page limit and a padding flag from its styled attributes,
 * installs a page transformer that shrinks side pages vertically, and sizes its own height to the
 * tallest page. onMeasure measures every child without limits, adds a fixed padding, and caps the
 * pager's height at that value before the normal ViewPager measure runs. The logging and animation
 * members of AnimatedContainer are delegated to AppUtilsKt, with a fixed duration of 250 ms.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import at.valnetix.blooddonor.app.R;

import app.logging.api.Logging;
import app.ui.core.platform.animation.AnimatedContainer;

import app.common.AppUtilsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import r.n_2;
import kotlin.collections.IntIterator;

/**
 * ViewPager sizing its height to the tallest page.
 */
public final class ZoomViewPager extends ViewPager implements AnimatedContainer {

    /**
     * True by default. When true, pages are laid out so the neighbouring pages peek in: padding is
     * not clipped, and a page margin and side padding are added in the constructor.
     */
    public boolean clipPadding;

    public ZoomViewPager(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
        new LinkedHashMap<>();

        final int offLimit;

        try {
            Theme theme = aContext.getTheme();
            TypedArray attributes = theme.obtainStyledAttributes(aAttrs, R.styleable.ZoomViewPager, 0, 0);
            try {
                // Index 1 is the offscreen page limit, default 7, so up to 7 pages on each side of
                // the current one stay attached.
                offLimit = attributes.getInt(1, 7);
                setOffscreenPageLimit(offLimit);
                clipPadding = attributes.getBoolean(0, true);
                if (clipPadding) {
                    setClipToPadding(false);
                    Resources resources = attributes.getResources();
                    // With 16 dp of padding and a 15 dp page margin, the left side gets 62 dp and
                    // the right side 31 dp. At density 2 that is 124 px left and 62 px right, with
                    // a 30 px gap between pages.
                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, resources.getDisplayMetrics());
                    int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, resources.getDisplayMetrics());
                    int startEndPadding = padding + pageMargin;
                    setPageMargin(pageMargin);
                    setPadding(2 * startEndPadding, 0, startEndPadding, 0);
                }
            } finally {
                attributes.recycle();
            }

            int marginPx = getResources().getDimensionPixelSize(R.dimen.padding8dp);
            int cameraZ = getResources().getDimensionPixelSize(R.dimen.padding8dp);
            // Both constructor arguments come from the same 8 dp dimension, and 0.7 is the
            // smallest vertical scale a side page reaches. In the call below, true reverses the
            // child drawing order, and pages use hardware layers while they are being transformed.
            ZoomPageTransformer newTransformer = new ZoomPageTransformer(marginPx, cameraZ, 0.7f);
            // install the page transformer and repopulate if none was set before
            setPageTransformer(true, newTransformer, View.LAYER_TYPE_HARDWARE);
        } catch (Throwable e) {
            AppUtilsKt.logger(this);
            Level level = Level.WARNING;
        }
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
        // Fixed animation length of 250 ms reported through AnimatedContainer.
        return 250L;
    }

    @Override
    public void onMeasure(int preWidthMeasureSpec, int preHeightMeasureSpec) {
        // measure every page unconstrained and keep the tallest one plus padding
        int height = 0;
        Iterator iterator = kotlin.ranges.RangesKt.until(0, getChildCount()).iterator();
        while (iterator.hasNext()) {
            View child = getChildAt(((IntIterator) iterator).nextInt());
            // Mode 0 is UNSPECIFIED, so each page reports its natural size regardless of the
            // pager's bounds.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredHeight = child.getMeasuredHeight();
            // The 16 dp dimension is added to each page before comparing; pages 200 px and 300 px
            // tall with 32 px of padding give 332.
            int checkingHeight = measuredHeight + getResources().getDimensionPixelSize(R.dimen.padding16dp);
            if (height < checkingHeight) height = checkingHeight;
        }

        int postHeightMeasureSpec = preHeightMeasureSpec;
        // With no children the height stays 0 and the parent's original spec is used unchanged.
        // Otherwise AT_MOST lets the pager be at most the tallest page plus its padding.
        if (height > 0) {
            postHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(preWidthMeasureSpec, postHeightMeasureSpec);
    }

    /**
     * Scales each page vertically by its distance from the centre position; the width is left
     * unchanged.
     */
    public static final class ZoomPageTransformer implements ViewPager.PageTransformer {

        public final float startOffset;
        public final int pageMarginPx;
        public final float minScale;

        public ZoomPageTransformer(float startOffset, int pageMarginPx, float minScale) {

            this.startOffset = startOffset;
            this.pageMarginPx = pageMarginPx;
            this.minScale = minScale;
        }

        /**
         * The page in the centre (position 0) keeps its full size; its neighbours shrink with their
         * distance from it, down to minScale at one page away and beyond.
         */
        @Override
        public void transformPage(View page, float position) {
            // With minScale 0.7, position 0.5 gives 1 - 0.5 * 0.3 = 0.85 and position 1 gives 0.7.
            // Position 2 would give 0.4 but is clamped to 0.7.
            float scale = Math.max(minScale, 1f - Math.abs(position) * (1f - minScale));
            page.setScaleY(scale);
        }

    }
}
