// Stand-in: w.b.a.a.b.r0 is HAPI FHIR's Bundle.BundleEntryComponent under its ProGuard name; j = resource.
package w.b.a.a.b;

public class r0 {
    public dk j;
}
