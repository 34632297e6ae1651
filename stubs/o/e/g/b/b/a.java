// Stand-in: o.e.g.b.b.a is ML Kit's InputImage under its ProGuard name; c = width, d = height (from a bitmap, or a YUV/JPEG media Image).
package o.e.g.b.b;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

public final class a {
    public final Bitmap bitmap;
    public final Image image;
    public final int rotation;
    public final int c;
    public final int d;

    public a(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.image = null;
        this.rotation = rotation;
        this.c = bitmap.getWidth();
        this.d = bitmap.getHeight();
    }

    public a(Image image, int width, int height, int rotation, Matrix matrix) {
        this.bitmap = null;
        this.image = image;
        this.rotation = rotation;
        this.c = width;
        this.d = height;
    }
}
