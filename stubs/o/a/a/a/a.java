// Adapter: o.a.a.a.a is an R8-outlined helper class under its ProGuard name: V/P/O save a Koin definition into a module (factory / single), L starts a StringBuilder with five parts.
package o.a.a.a;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public final class a {
    private a() {
    }

    /** Factory definition: saveMapping(key, FactoryInstanceFactory(definition)); Koin 3.5 has no per-mapping override flag. */
    public static <T> FactoryInstanceFactory<T> V(w.d.b.e.b<T> definition, w.d.b.i.a module, String key, boolean allowOverride) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition.definition());
        module.c(key, factory, allowOverride);
        return factory;
    }

    /** Single definition: saveMapping(key, SingleInstanceFactory(definition)). */
    public static <T> w.d.b.g.d<T> O(w.d.b.e.b<T> definition, w.d.b.i.a module, String key, boolean allowOverride) {
        w.d.b.g.d<T> factory = new w.d.b.g.d<>(new SingleInstanceFactory<>(definition.definition()));
        module.c(key, factory, allowOverride);
        return factory;
    }

    /** The $default form of O; its mask picks defaults only for the override flag, which Koin 3.5 no longer takes. */
    public static <T> w.d.b.g.d<T> P(w.d.b.e.b<T> definition, w.d.b.i.a module, String key, boolean allowOverride, int defaultsMask) {
        return O(definition, module, key, allowOverride);
    }

    public static StringBuilder L(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
