// Adapter: w.d.b.l.b is org.koin.core.registry.ScopeRegistry under its ProGuard name; e = its root scope qualifier.
package w.d.b.l;

import org.koin.core.registry.ScopeRegistry;

public final class b {
    public static final w.d.b.k.a e = new w.d.b.k.a(ScopeRegistry.Companion.getRootScopeQualifier().getValue());

    private b() {
    }
}
