/*
 * Card for full-screen display whose children are drawn turned by 90 degrees around the card
 * centre. onMeasure sizes the card from the screen width alone, taking 80 % of it with a 1.6
 * height ratio, and measures the children with the width and height limits swapped to match the
 * turned drawing.
 */
package at.valnetix.blooddonor.app.ui.home.card.platform.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.ui.core.platform.animation.AnimatedContainer;
import app.ui.home.card.companion.RatioCardView;

import java.util.LinkedHashMap;

import l.k.o.j1;

/**
 * Card shown in full screen, rotated by 90 degrees.
 */
public final class FullScreenSingleSideCardView extends RatioCardView implements AnimatedContainer {

    public FullScreenSingleSideCardView(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
        new LinkedHashMap<>();

        // Turns from 0 to 90 degrees about each view's own centre, and setFillAfter keeps the end
        // angle once the animation finishes. It is started on each view that j1 yields for this
        // layout.
        RotateAnimation mRotate = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotate.setFillAfter(true);
        j1 children = new j1(this);
        while (children.hasNext()) {
            ((View) children.next()).startAnimation(mRotate);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // save and restore bracket the rotation, so only the children's drawing is turned. The
        // card's own background, drawn before dispatchDraw, stays upright.
        canvas.save();

        float cX = getWidth() / 2.0f;
        float cY = getHeight() / 2.0f;
        canvas.rotate(90f, cX, cY);

        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Resources res = getResources();
        if (res != null) {

            int width, height;

            DisplayMetrics metrics = res.getDisplayMetrics();
            if (metrics != null) {
                // width is the physical screen width * the defined proportional width of the card
                width = (int) (metrics.widthPixels * 0.8);
                // Padding is added after the 80 % share, so it also enters the height below; a
                // 1080 px wide screen with no padding gives 864 px.
                width += getPaddingLeft();
                width += getPaddingRight();

                // card proportion is ca 1.6
                height = (int) (width * 1.6);
                // For 864 px of width this is 1382 px, from 1382.4 truncated, plus the top and
                // bottom padding.
                height += getPaddingTop();
                height += getPaddingBottom();

                // resolveSize keeps the wanted size under UNSPECIFIED, caps it under AT_MOST and
                // takes the parent's size under EXACTLY.
                width = resolveSize(width, widthMeasureSpec);
                height = resolveSize(height, heightMeasureSpec);

                setMeasuredDimension(width, height);

                // children are drawn rotated, so width and height are swapped
                int childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                // AT_MOST lets children be smaller than the card. Passing the height spec as the
                // width argument gives a child, in the example above, at most 1382 px of width and
                // 864 px of height.
                int childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
                measureChildren(childHeightSpec, childWidthSpec);
            }
        }

    }

}
