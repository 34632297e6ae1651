// Stand-in: o.d.b.a.c.a is MPAndroidChart's AxisBase under its ProGuard name (the chart library is not served): v = enabled,
// z = limit lines, p = label count, s = force label count, g_2 = value formatter, E/F = custom min/max set, H = min, G = max, I = range.
package o.d.b.a.c;

import java.util.ArrayList;
import java.util.List;

public class a {
    public boolean v = true;
    public final List<m_2> z = new ArrayList<>();
    public int p = 6;
    public boolean s;
    public o.d.b.a.e.c g_2;
    public boolean E;
    public boolean F;
    public float H;
    public float G;
    public float I;
}
