// Stand-in: w.b.a.a.b.ug is HAPI FHIR's Patient under its ProGuard name; d() = getAddress(), e() = getIdentifier(), h() = getName(), birthDate = getBirthDateElement().
package w.b.a.a.b;

import java.util.ArrayList;
import java.util.List;

public class ug extends dk {
    /** birthDate (getBirthDateElement()). */
    public xh<java.util.Date> birthDate;
    private final List<c> address = new ArrayList<>();
    private final List<sa> identifier = new ArrayList<>();
    private final List<oa> name = new ArrayList<>();

    // Read by the personal-data import (app.common.toPersonalData): the FHIR gender code
    // (male/female/other/unknown), and the telecom entries as system -> value.
    public String gender;
    public final java.util.Map<String, String> telecom = new java.util.LinkedHashMap<>();

    public List<c> d() {
        return address;
    }

    public List<sa> e() {
        return identifier;
    }

    public List<oa> h() {
        return name;
    }
}
