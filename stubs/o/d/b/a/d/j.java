// Stand-in: o.d.b.a.d.j is MPAndroidChart's ScatterDataSet under its ProGuard name; a_3 = colours, k = draw values, A = shape renderer,
// B = shape size, C = shape hole colour, x = highlight line width.
package o.d.b.a.d;

import java.util.ArrayList;
import java.util.List;

public class j {
    public final List<g> entries;
    public final String label;
    public List<Integer> a_3 = new ArrayList<>();
    public boolean k = true;
    /**
     * A starts as null here, whereas the library starts it with a square shape renderer.
     */
    public Object A;
    public float B = 15f;
    public int C;
    public float x;

    public j(List<g> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
