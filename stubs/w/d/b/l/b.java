// Adapter: w.d.b.l.b is org.koin.core.registry.ScopeRegistry under its ProGuard name; e = its root scope qualifier.
package w.d.b.l;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class b {
    public static final StringQualifier e = ScopeRegistry.Companion.getRootScopeQualifier();

    private b() {
    }
}
