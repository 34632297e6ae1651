// Stand-in: o.d.b.a.c.p_2 is MPAndroidChart's XAxis under its ProGuard name; P = position, N = label rotation angle.
package o.d.b.a.c;

public class p_2 extends a {
    public o_2 P = o_2.TOP;
    public float N;
}
