// Stand-in: o.g.a.d.e is awesome-app-rating's RateButton under its ProGuard name; e = text resource, f = click listener.
package o.g.a.d;

import java.io.Serializable;

public final class e implements Serializable {
    public int e;
    public f f;

    public e(int textId, f listener) {
        this.e = textId;
        this.f = listener;
    }
}
