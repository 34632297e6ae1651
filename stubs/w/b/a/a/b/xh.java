// Stand-in: w.b.a.a.b.xh is HAPI FHIR's PrimitiveType under its ProGuard name; h = value, a() = isEmpty().
package w.b.a.a.b;

public class xh<T> {
    public T h;

    /**
     * A value of only spaces is not empty here, though HAPI's PrimitiveType.isEmpty treats blank
     * as empty.
     */
    public boolean a() {
        return h == null || h.toString().isEmpty();
    }
}
