// Stand-in: o.d.b.a.c.o_2 is MPAndroidChart's XAxis.XAxisPosition under its ProGuard name.
package o.d.b.a.c;

public enum o_2 {
    TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
}
