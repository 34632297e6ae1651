/*
 * A ViewPager that sizes its height to its content. Each measure pass measures a child, the
 * focused one if any and otherwise each child in turn, with unbounded height. It keeps the largest
 * height plus a density-dependent margin and then measures itself with that exact height. The
 * offscreen page limit of 4 keeps up to four pages on each side attached as children.
 */
package at.valnetix.blooddonor.app.ui.core.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(4);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {

            View child = getFocusedChild();
            if (child == null) {
                child = getChildAt(i);
            }
            child.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            );
            int h = child.getMeasuredHeight();

            /*
             * Extra height added on top of the measured child height,
             * smaller on denser screens.
             */
            float imposedLoss = .15f;
            Context ctx = getContext();
            if (ctx != null) {
                float densityDpi = getContext().getResources().getDisplayMetrics().densityDpi;
                // Example: at 420 dpi the factor is 0.2, so a 500 px child yields 600; at 480 dpi
                // it is 0.1, yielding 550.
                imposedLoss = densityDpi < 440
                    ? .2f
                    : .1f;
            }

            if (h > height)
                height = h + (int) (h * imposedLoss);
        }

        // With no children, or only zero-height ones, the parent's original height spec is passed
        // through unchanged.
        heightMeasureSpec = height != 0
            ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



}
