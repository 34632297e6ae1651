/*
 * Produces a copy of a bitmap resized to its AnimatedBitmap source's width and height.
 */
package app.ui.progress;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScaledBitmapProvider extends Lambda implements Function0 {
    public final AnimatedBitmap source;
    public final Bitmap bitmap;

    public ScaledBitmapProvider(AnimatedBitmap source, Bitmap bitmap) {
        super(0);
        this.source = source;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke() {
        // Sizes are truncated to int, so 99.7 becomes 99; filter false gives nearest-neighbour
        // scaling.
        return Bitmap.createScaledBitmap(this.bitmap, (int) AnimatedBitmap.widthOf(this.source), (int) AnimatedBitmap.heightOf(this.source), false);
    }
}
