// Stand-in: w.b.a.a.b.oa is HAPI FHIR's HumanName under its ProGuard name; b() = given, c() = family, d() = prefix, e() = suffix, i = text.
package w.b.a.a.b;

import java.util.ArrayList;
import java.util.List;

public class oa {
    public wl i;
    private final List<wl> given = new ArrayList<>();
    private final List<wl> family = new ArrayList<>();
    private final List<wl> prefix = new ArrayList<>();
    private final List<wl> suffix = new ArrayList<>();

    public List<wl> b() {
        return given;
    }

    public List<wl> c() {
        return family;
    }

    public List<wl> d() {
        return prefix;
    }

    public List<wl> e() {
        return suffix;
    }
}
