// Stand-in: w.b.a.a.b.c is HAPI FHIR's Address under its ProGuard name; b() = getLine().
package w.b.a.a.b;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final List<wl> line = new ArrayList<>();

    // Read by the personal-data import (app.common.toPersonalData).
    public String postalCode;
    public String city;

    public List<wl> b() {
        return line;
    }
}
