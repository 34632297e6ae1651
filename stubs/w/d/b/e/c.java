// Adapter: w.d.b.e.c is org.koin.core.definition.Kind under its ProGuard name.
package w.d.b.e;

import org.koin.core.definition.Kind;

public enum c {
    Singleton(Kind.Singleton), Factory(Kind.Factory), Scoped(Kind.Scoped);

    final Kind kind;

    c(Kind kind) {
        this.kind = kind;
    }
}
