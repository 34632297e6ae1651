// Adapter: w.d.b.e.b is org.koin.core.definition.BeanDefinition under its ProGuard name, as the app's
// modules build it; a() and b_3 are its primary type. definition() is the real BeanDefinition.
package w.d.b.e;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

public final class b<T> {
    public final KClass<?> b_3;
    private final BeanDefinition<T> definition;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 factory, c kind, List secondaryTypes) {
        this.b_3 = primaryType;
        this.definition = new BeanDefinition<>(scopeQualifier, primaryType, qualifier, factory, kind.kind, secondaryTypes);
    }

    public KClass<?> a() {
        return b_3;
    }

    public BeanDefinition<T> definition() {
        return definition;
    }
}
