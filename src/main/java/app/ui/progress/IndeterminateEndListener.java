/*
 * Marks its AnimatedBitmap target as finished once an animator it listens to ends.
 */
package app.ui.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

public final class IndeterminateEndListener extends AnimatorListenerAdapter {
    public final AnimatedBitmap target;

    public IndeterminateEndListener(AnimatedBitmap target, TimeInterpolator timeInterpolator) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Set only here; nothing in this class clears it again.
        this.target.animationFinished = true;
    }
}
