// Stand-in: o.d.b.a.f.b is MPAndroidChart's Highlight under its ProGuard name.
package o.d.b.a.f;

public class b {
    public final float x;
    public final float y;

    public b(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
