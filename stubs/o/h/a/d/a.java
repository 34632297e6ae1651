// Stand-in: o.h.a.d.a is zhpan's IndicatorOptions under its ProGuard name (the library is not served): b = style, c = slide mode,
// e = normal colour, f = checked colour, plus the slider width and gap.
package o.h.a.d;

public class a {
    public int b;
    public int c;
    public int e = 0xFF8C18FF;
    public int f = 0xFF6C6D72;
    public float sliderWidth = 16f;
    public float sliderGap = 16f;
}
