// Stand-in: w.b.a.a.a.c is HAPI FHIR's parser interface (IParser) under its ProGuard name; a(json) parses one resource.
package w.b.a.a.a;

import w.b.a.a.b.dk;

public interface c {
    dk a(String json);
}
