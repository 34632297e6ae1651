// Stand-in: o.d.b.a.h.e is MPAndroidChart's OnChartValueSelectedListener under its ProGuard name; p = onValueSelected, j = onNothingSelected.
package o.d.b.a.h;

public interface e {
    void p(o.d.b.a.d.g entry, o.d.b.a.f.b highlight);

    void j();
}
