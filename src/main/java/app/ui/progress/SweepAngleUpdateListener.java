/*
 * Keeps the arc's sweep angle in step with a running ValueAnimator, redrawing through the
 * drawable's own invalidateSelf on each frame.
 */
package app.ui.progress;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Takes the sweep animator's value (0 to 260 degrees) as the arc's sweep and redraws the drawable.
 */
public final class SweepAngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;

    public SweepAngleUpdateListener(CircularProgressDrawable drawable, TimeInterpolator timeInterpolator) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float, or the cast throws ClassCastException.
        this.drawable.sweepAngle = (Float) animation.getAnimatedValue();
        this.drawable.invalidateSelf();
    }
}
