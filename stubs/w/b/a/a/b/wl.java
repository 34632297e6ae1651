// Stand-in: w.b.a.a.b.wl is HAPI FHIR's StringType under its ProGuard name; h = value.
package w.b.a.a.b;

public class wl extends xh<String> {
    public wl(String value) {
        this.h = value;
    }
}
