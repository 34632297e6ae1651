// Adapter: o.a.a.a.a is an R8-outlined helper class under its ProGuard name: V/P/O save a Koin definition into a module (factory / single), L starts a StringBuilder with five parts.
package o.a.a.a;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class a {
    private a() {
    }

    /** Factory definition: Module.saveMapping(key, FactoryInstanceFactory(definition)); Koin 3.5 has no per-mapping override flag. */
    public static <T> FactoryInstanceFactory<T> V(BeanDefinition<T> definition, Module module, String key, boolean allowOverride) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.saveMapping(key, factory);
        return factory;
    }

    /** Single definition: Module.saveMapping(key, SingleInstanceFactory(definition)). */
    public static <T> SingleInstanceFactory<T> O(BeanDefinition<T> definition, Module module, String key, boolean allowOverride) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.saveMapping(key, factory);
        return factory;
    }

    /** The $default form of O; its mask picks defaults only for the override flag, which Koin 3.5 no longer takes. */
    public static <T> SingleInstanceFactory<T> P(BeanDefinition<T> definition, Module module, String key, boolean allowOverride, int defaultsMask) {
        return O(definition, module, key, allowOverride);
    }

    public static StringBuilder L(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
