/*
 * Draws a circular stroke arc that is either a progress ring or an endlessly spinning indicator.
 * The constructor builds the paint and an AnimatorSet of two infinitely repeating value animators,
 * whose listeners feed startAngle, sweepAngle, growing and rotation. draw reads those fields and
 * mode to pick the arc's start and sweep, inside a rectangle taken from the bounds Lazy.
 * setProgress moves the drawable into determinate mode, stopping the animators first, and start
 * and stop act only when the running state differs.
 */
package app.ui.progress;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import o.e.c.a.g0.s0;

import widget.view.ProgressView;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    /**
     * One property reference for the bounds delegate, built once in the static block.
     */
    public static final KProperty[] boundsProperties;
    public final AnimatorSet animatorSet;
    public final Lazy bounds$delegate;
    public final Paint paint;
    public final float strokeWidth;
    /**
     * Starts true; SpinnerRepeatListener clears it on every sweep repeat.
     */
    public boolean resetPending;
    public float startAngle;
    public float sweepAngle;
    public final ProgressView parentView;
    /**
     * Flipped by SpinnerRepeatListener on each sweep repeat; draw uses it to choose between the
     * growing and shrinking arc formulas.
     */
    public boolean growing;
    /**
     * Offset subtracted from the start angle in indeterminate mode, kept below 360 by
     * SpinnerRepeatListener.
     */
    public float rotation;
    public ProgressMode mode;
    /**
     * Percent from 0 to 100 once clamped by setProgress; draw turns it into degrees.
     */
    public float progress;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl boundsReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CircularProgressDrawable.class), "fBounds", "getFBounds()Landroid/graphics/RectF;");
        Reflection.property1(boundsReference);
        properties[0] = boundsReference;
        boundsProperties = properties;
    }

    public CircularProgressDrawable(ProgressView parentView, float strokeWidth, int color, ProgressMode mode, int defaults) {
        // Bit 8 of defaults forces INDETERMINATE regardless of the mode argument.
        ProgressMode progressMode = (defaults & 8) != 0 ? ProgressMode.INDETERMINATE : mode;
        this.parentView = parentView;
        this.strokeWidth = strokeWidth;
        this.mode = progressMode;
        this.bounds$delegate = s0.q0(new InsetBoundsProvider(this));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(color);
        this.paint = paint;
        this.resetPending = true;
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[2];
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // Full turn every 2000 ms at constant speed; repeat count -1 is ValueAnimator.INFINITE, so
        // it runs until stop().
        ValueAnimator spinAnimator = ValueAnimator.ofFloat(0.0f, 360.0f);
        spinAnimator.setInterpolator(linearInterpolator);
        spinAnimator.setDuration(2000L);
        spinAnimator.setRepeatCount(-1);
        spinAnimator.addUpdateListener(new StartAngleUpdateListener(this, linearInterpolator));
        animators[0] = spinAnimator;
        AccelerateDecelerateInterpolator sweepInterpolator = new AccelerateDecelerateInterpolator();
        // Runs 0 to 260 every 700 ms, easing at both ends; each repeat fires
        // SpinnerRepeatListener, so the arc alternates 700 ms growing and shrinking phases.
        ValueAnimator sweepAnimator = ValueAnimator.ofFloat(0.0f, 260.0f);
        sweepAnimator.setInterpolator(sweepInterpolator);
        sweepAnimator.setDuration(700L);
        sweepAnimator.setRepeatCount(-1);
        sweepAnimator.addUpdateListener(new SweepAngleUpdateListener(this, sweepInterpolator));
        sweepAnimator.addListener(new SpinnerRepeatListener(this, sweepInterpolator));
        animators[1] = sweepAnimator;
        // Both animators start and end as one unit, which isRunning, start and stop rely on.
        animatorSet.playTogether(animators);
        this.animatorSet = animatorSet;
    }

    @Override
    public void draw(Canvas canvas) {
        Pair<Float, Float> arc;
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (this.growing) {
                    // Growing: the tail stays at startAngle minus rotation and the length is
                    // sweepAngle plus 50, e.g. 50 degrees at sweepAngle 0 and 310 at 260.
                    arc = new Pair<>(Float.valueOf(this.startAngle - this.rotation), Float.valueOf(this.sweepAngle + 50.0f));
                } else {
                    // Shrinking: the tail moves forward by sweepAngle and the length is 310 minus
                    // sweepAngle, so the head stays at startAngle minus rotation plus 310;
                    // sweepAngle 0 gives 310 degrees, 260 gives 50.
                    arc = new Pair<>(Float.valueOf((this.startAngle - this.rotation) + this.sweepAngle), Float.valueOf((360.0f - this.sweepAngle) - 50.0f));
                }
            } else {
                // ProgressMode declares two constants, both handled above.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Determinate: starts at -90, the top, since drawArc measures clockwise from three
            // o'clock; 3.6 degrees per percent, so progress 25 draws a quarter ring.
            arc = new Pair<>(Float.valueOf(-90.0f), Float.valueOf(this.progress * 3.6f));
        }
        float floatValue = ((Number) arc.getFirst()).floatValue();
        float floatValue2 = ((Number) arc.getSecond()).floatValue();
        Lazy boundsLazy = this.bounds$delegate;
        KProperty boundsProperty = boundsProperties[0];
        // useCenter false draws only the stroked curve, with no wedge to the centre.
        canvas.drawArc((RectF) boundsLazy.getValue(), floatValue, floatValue2, false, this.paint);
    }

    public final void setProgress(float f) {
        // Leaving indeterminate mode ends the animators first so they stop updating the angles; no
        // method here switches back.
        if (this.mode == ProgressMode.INDETERMINATE) {
            stop();
            this.mode = ProgressMode.DETERMINATE;
        }
        // The comparison uses the unclamped value: with progress at 100, a call with 150 still
        // passes, clamps to 100 and redraws.
        if (this.progress != f) {
            f = f > 100.0f ? 100.0f : f < 0.0f ? 0.0f : f;
            this.progress = f;
            this.parentView.invalidate();
        }
    }

    @Override
    public int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    @Override
    public boolean isRunning() {
        return this.animatorSet.isRunning();
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        if (!isRunning()) {
            this.animatorSet.start();
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            // end() rather than cancel() jumps the animators to their end values and notifies end
            // listeners.
            this.animatorSet.end();
        }
    }
}
