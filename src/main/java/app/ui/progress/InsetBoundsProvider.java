/*
 * Builds the rectangle the progress arc is drawn in by shrinking the drawable's current bounds on
 * every side.
 */
package app.ui.progress;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsetBoundsProvider extends Lambda implements Function0 {
    public final CircularProgressDrawable drawable;

    public InsetBoundsProvider(CircularProgressDrawable circularProgressDrawable) {
        super(0);
        this.drawable = circularProgressDrawable;
    }

    @Override
    public Object invoke() {
        RectF rectF = new RectF();
        float f = this.drawable.getBounds().left;
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        // Each edge moves inward by half the stroke width, since a stroke is centred on its path,
        // plus half a pixel; bounds 0,0,100,100 with stroke 8 give 4.5,4.5,95.5,95.5, keeping the
        // whole stroke inside.
        rectF.left = (circularProgressDrawable.strokeWidth / 2.0f) + f + 0.5f;
        f = circularProgressDrawable.getBounds().right;
        circularProgressDrawable = this.drawable;
        rectF.right = (f - (circularProgressDrawable.strokeWidth / 2.0f)) - 0.5f;
        f = circularProgressDrawable.getBounds().top;
        circularProgressDrawable = this.drawable;
        rectF.top = (circularProgressDrawable.strokeWidth / 2.0f) + f + 0.5f;
        rectF.bottom = (circularProgressDrawable.getBounds().bottom - (this.drawable.strokeWidth / 2.0f)) - 0.5f;
        return rectF;
    }
}
