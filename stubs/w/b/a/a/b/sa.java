// Stand-in: w.b.a.a.b.sa is HAPI FHIR's Identifier under its ProGuard name; h = use, j = value element, b() = getSystem(), c() = getValue().
package w.b.a.a.b;

public class sa {
    public xh<qa> h;
    public wl j;
    public String system;

    public String b() {
        return system;
    }

    public String c() {
        return j == null ? null : j.h;
    }
}
