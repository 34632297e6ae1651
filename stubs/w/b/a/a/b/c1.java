// Stand-in: w.b.a.a.b.c1 is HAPI FHIR's Bundle under its ProGuard name; d() = getEntry().
package w.b.a.a.b;

import java.util.ArrayList;
import java.util.List;

public class c1 extends dk {
    private final List<r0> entry = new ArrayList<>();

    public List<r0> d() {
        return entry;
    }
}
