// Stand-in: w.b.a.a.b.af is HAPI FHIR's Observation under its ProGuard name (the app reads only its Resource part).
package w.b.a.a.b;

public class af extends dk {
}
