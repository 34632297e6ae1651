// Stand-in: o.d.b.a.c.m_2 is MPAndroidChart's LimitLine under its ProGuard name; l = dash path effect, i = line colour.
package o.d.b.a.c;

import android.graphics.DashPathEffect;

public class m_2 {
    public final float limit;
    public DashPathEffect l;
    /**
     * The colour i starts at 0 here, whereas the library starts a limit line's colour as a red.
     */
    public int i;

    public m_2(float limit) {
        this.limit = limit;
    }
}
