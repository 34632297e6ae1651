// Stand-in: o.d.b.a.i.j.a is MPAndroidChart's CircleShapeRenderer under its ProGuard name (nothing is drawn by the stand-in chart).
package o.d.b.a.i.j;

public class a {
}
