// Stand-in: w.b.a.a.b.af is HAPI FHIR's Observation under its ProGuard name (the app reads its Resource part and its value).
package w.b.a.a.b;

public class af extends dk {
    /** value[x] as a string (valueString, or a CodeableConcept's text). */
    public wl value;
}
