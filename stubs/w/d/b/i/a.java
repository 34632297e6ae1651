// Adapter: w.d.b.i.a is org.koin.core.module.Module under its ProGuard name, as the app's module
// bodies see it: a / a() = createdAtStart, b_3 / b() = its eager instances, c = saveMapping.
// module is the real Koin module.
package w.d.b.i;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class a {
    public final Module module;
    public final boolean a;
    public final Collection<Object> b_3;

    public a(Module module) {
        this.module = module;
        this.a = module.get_createdAtStart();
        this.b_3 = new AbstractCollection<Object>() {
            @Override
            public boolean add(Object factory) {
                return module.getEagerInstances().add(real(factory));
            }

            @Override
            public Iterator<Object> iterator() {
                return new java.util.ArrayList<Object>(module.getEagerInstances()).iterator();
            }

            @Override
            public int size() {
                return module.getEagerInstances().size();
            }
        };
    }

    public boolean a() {
        return a;
    }

    public Collection<Object> b() {
        return b_3;
    }

    public void c(String mapping, Object factory, boolean allowOverride) {
        // allowOverride is not passed on, so Koin applies its own default for overriding an
        // existing mapping rather than the caller's choice.
        module.saveMapping(mapping, (InstanceFactory<?>) (factory instanceof w.d.b.g.d ? ((w.d.b.g.d<?>) factory).factory : factory));
    }

    private static SingleInstanceFactory<?> real(Object factory) {
        return factory instanceof w.d.b.g.d ? ((w.d.b.g.d<?>) factory).factory : (SingleInstanceFactory<?>) factory;
    }
}
