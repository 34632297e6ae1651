/*
 * Builds a new AnimatorSet on each call to b(), chosen by index. Index 1 animates a
 * CircularProgressButton's background corner, width and height together, from their initial values
 * to their final values. Index 2 runs the same three animations in reverse. Both attach one
 * n.a.a.a.d.h listener, built from two objects that share the button's s. Index 0 plays two
 * animators in sequence on an n.a.a.a.c.i: first a 120 ms decelerating float ramp, then an 80 ms
 * int ramp from 0 to 255. Any other index, or a null receiver at index 0, reaches throw null,
 * which raises a NullPointerException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import k.a.a.a.m_2;

import r.v.c.l_2;

public final class AnimationFunction extends l_2 implements r.v.b.a {
    /**
     * Chooses the branch taken in b(); it is fixed at construction.
     */
    public final int index;
    /**
     * A CircularProgressButton for indexes 1 and 2, or an n.a.a.a.c.i for index 0; b() casts it,
     * so any other type gives a ClassCastException.
     */
    public final Object receiver;

    @Override
    public final Object b() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    Animator[] animators = new Animator[3];
                    // The corner goes from final to initial, the width from final to m.a_3, and
                    // the height from final to the result of CircularProgressButton.a.
                    animators[0] = m_2.K(((CircularProgressButton)this.receiver).getDrawableBackground(), ((CircularProgressButton) this.receiver).getFinalCorner(), ((CircularProgressButton)this.receiver).getInitialCorner());
                    animators[1] = m_2.B2((CircularProgressButton) this.receiver, ((CircularProgressButton) this.receiver).getFinalWidth(), ((CircularProgressButton)this.receiver).m.a_3);
                    animators[2] = m_2.C0((CircularProgressButton) this.receiver, ((CircularProgressButton) this.receiver).getFinalHeight(), CircularProgressButton.a((CircularProgressButton)this.receiver));
                    animatorSet.playTogether(animators);
                    // Index 2 uses the c/d pair and index 1 uses the a/b pair, both built over the
                    // same s.
                    n.a.a.a.d.c endAction = new n.a.a.a.d.c(((CircularProgressButton)this.receiver).s);
                    n.a.a.a.d.d startAction = new n.a.a.a.d.d(((CircularProgressButton)this.receiver).s);
                    animatorSet.addListener(new n.a.a.a.d.h(startAction, endAction));
                    return animatorSet;
                }
                throw null;
            }
            AnimatorSet animatorSet2 = new AnimatorSet();
            Animator[] animators2 = new Animator[3];
            // Forward direction: each animator starts at the value where the matching index 2
            // animator ends.
            animators2[0] = m_2.K(((CircularProgressButton)this.receiver).getDrawableBackground(), ((CircularProgressButton) this.receiver).getInitialCorner(), ((CircularProgressButton) this.receiver).getFinalCorner());
            animators2[1] = m_2.B2((CircularProgressButton) this.receiver, ((CircularProgressButton) this.receiver).m.a_3, ((CircularProgressButton) this.receiver).getFinalWidth());
            animators2[2] = m_2.C0((CircularProgressButton) this.receiver, CircularProgressButton.a((CircularProgressButton)this.receiver), ((CircularProgressButton) this.receiver).getFinalHeight());
            animatorSet2.playTogether(animators2);
            n.a.a.a.d.a endAction2 = new n.a.a.a.d.a(((CircularProgressButton)this.receiver).s);
            n.a.a.a.d.b startAction2 = new n.a.a.a.d.b(((CircularProgressButton)this.receiver).s);
            animatorSet2.addListener(new n.a.a.a.d.h(startAction2, endAction2));
            return animatorSet2;
        }
        AnimatorSet s = new AnimatorSet();
        Animator[] animators3 = new Animator[2];
        n.a.a.a.c.i view = (n.a.a.a.c.i)this.receiver;
        if (view != null) {
            r.y.g property = n.a.a.a.c.i.r_3[0];
            // The float ramp runs from 0 to the number that h's getValue() yields.
            float value = (float)((Number)view.h.getValue()).floatValue();
            // One interpolator instance is shared by the animator and both of its listeners.
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            ValueAnimator animatorIn1 = ValueAnimator.ofFloat(0f, value);
            animatorIn1.setInterpolator(decelerateInterpolator);
            animatorIn1.setDuration(120L);
            animatorIn1.addUpdateListener(new n.a.a.a.c.g(view, decelerateInterpolator));
            animatorIn1.addListener(new n.a.a.a.c.h(view, decelerateInterpolator));
            Animator animatorIn1_1 = animatorIn1;
            animators3[0] = animatorIn1_1;
            view = (n.a.a.a.c.i)this.receiver;
            if (view != null) {
                ValueAnimator animatorIn2 = ValueAnimator.ofInt(0, 255);
                animatorIn2.setDuration(80L);
                animatorIn2.addUpdateListener(new ProgressUpdateListener(0, view));
                animators3[1] = animatorIn2;
                // The 0 to 255 ramp starts only after the 120 ms ramp ends, so the whole set takes
                // 200 ms.
                s.playSequentially(animators3);
                return s;
            }
        }
        throw null;
    }

    public AnimationFunction(int i, Object obj) {
        super(0);
        this.index = i;
        this.receiver = obj;
    }
}
