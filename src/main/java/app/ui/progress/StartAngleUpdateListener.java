/*
 * Keeps the ring's start angle in step with a running ValueAnimator and redraws the drawable's
 * parent view on every frame.
 */
package app.ui.progress;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Takes the spin animator's value (0 to 360 degrees) as the ring's start angle and redraws the
 * parent view.
 */
public final class StartAngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;

    public StartAngleUpdateListener(CircularProgressDrawable drawable, TimeInterpolator timeInterpolator) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator; an animator of other values throws
        // ClassCastException here.
        this.drawable.startAngle = (Float) animation.getAnimatedValue();
        this.drawable.parentView.invalidate();
    }
}
