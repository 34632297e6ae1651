/*
 * Switches the spinning arc between growing and shrinking each time the sweep animator repeats.
 */
package app.ui.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

public final class SpinnerRepeatListener extends AnimatorListenerAdapter {
    public final CircularProgressDrawable drawable;

    public SpinnerRepeatListener(CircularProgressDrawable circularProgressDrawable, TimeInterpolator timeInterpolator) {
        this.drawable = circularProgressDrawable;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // each repeat toggles between growing and shrinking; a new growing phase advances the arc
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        circularProgressDrawable.growing ^= true;
        if (circularProgressDrawable.growing) {
            // rotation steps by 100 every second repeat: 0, 100, 200, 300, then 400 % 360 = 40, so
            // successive cycles begin at different points on the circle.
            circularProgressDrawable.rotation = (circularProgressDrawable.rotation + 100.0f) % 360;
        }
        // Cleared on every repeat, not only the first.
        this.drawable.resetPending = false;
    }
}
