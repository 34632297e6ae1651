// Stand-in: o.g.a.e.l_2 is awesome-app-rating's DialogOptions under its ProGuard name: i title, j confirm button, e later button,
// f never button, k/l ask-to-rate title/text, m rate button, o_3/q ask-to-mail title/text, r send button, p cancel button,
// s mail settings, h rating threshold, n/t further never-listeners.
package o.g.a.e;

import java.io.Serializable;

import o.g.a.d.e;
import o.g.a.d.f;

public final class l_2 implements Serializable {
    public int i;
    public final e j = new e(android.R.string.ok, null);
    public final e e = new e(android.R.string.cancel, null);
    public e f;
    public int k;
    public int l;
    public final e m = new e(android.R.string.ok, null);
    public int o_3;
    public int q;
    public final e r = new e(android.R.string.ok, null);
    public final e p = new e(android.R.string.cancel, null);
    public o.g.a.f.a s;
    public int h = 3;
    public f n;
    public f t;
}
