// Stand-in: o.d.b.a.d.i is MPAndroidChart's ScatterData under its ProGuard name.
package o.d.b.a.d;

import java.util.List;

public class i {
    public final List<j> dataSets;

    public i(List<j> dataSets) {
        this.dataSets = dataSets;
    }
}
