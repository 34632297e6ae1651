// Stand-in: o.d.b.a.d.g is MPAndroidChart's Entry under its ProGuard name; h = x.
package o.d.b.a.d;

public class g {
    public float h;
    public float y;

    public g(float x, float y) {
        this.h = x;
        this.y = y;
    }
}
