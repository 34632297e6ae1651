// Stand-in: w.b.a.a.b.dk is HAPI FHIR's Resource under its ProGuard name; a() = id, b() = getResourceType(), c() = isEmpty(), f = id element.
package w.b.a.a.b;

public class dk {
    public wl f;
    public ek type;
    public boolean empty;

    public String a() {
        return f == null ? null : f.h;
    }

    public ek b() {
        return type;
    }

    public boolean c() {
        return empty;
    }
}
