// Stand-in: w.b.a.a.b.i5 is a HAPI FHIR element type under its ProGuard name; the app names it only as a list's element type.
package w.b.a.a.b;

public class i5 {
}
