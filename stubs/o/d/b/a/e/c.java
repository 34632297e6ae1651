// Stand-in: o.d.b.a.e.c is MPAndroidChart's ValueFormatter under its ProGuard name; a(value) = getFormattedValue.
package o.d.b.a.e;

public abstract class c {
    public String a(float value) {
        return String.valueOf(value);
    }
}
