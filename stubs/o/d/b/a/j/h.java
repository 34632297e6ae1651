// Stand-in: o.d.b.a.j.h is MPAndroidChart's ViewPortHandler under its ProGuard name: a = touch matrix, o = value buffer, g/e = scale
// limits, j(matrix, chart, invalidate) = refresh (takes the matrix over).
package o.d.b.a.j;

import android.graphics.Matrix;
import android.view.View;

public class h {
    public final Matrix a = new Matrix();
    public final float[] o = new float[9];
    public float g = 1f;
    public float e = 1f;

    public Matrix j(Matrix matrix, View chart, boolean invalidate) {
        // No scale or translation limits are applied, and a is returned rather than the given
        // matrix, as the library does.
        a.set(matrix);
        if (invalidate) chart.invalidate();
        return a;
    }
}
