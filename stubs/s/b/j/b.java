// Adapter: s.b.j.b is an R8-merged class of Koin and kotlinx.serialization statics under its ProGuard name: q = ComponentCallbacks.getKoin(), s = indexKey, z = module$default, g = Scope.androidContext(), o = Decoder.decodeSerializableValue.
package s.b.j;

import android.content.ComponentCallbacks;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

public final class b {
    private b() {
    }

    public static Koin q(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    public static String s(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /** module$default: the declaration receives the module as w.d.b.i.a, the app's modules' view of it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static w.d.b.i.a z(boolean createdAtStart, Function1 moduleDeclaration, int defaultsMask) {
        return new w.d.b.i.a(ModuleDSLKt.module((defaultsMask & 1) != 0 ? false : createdAtStart, module -> {
            moduleDeclaration.invoke(new w.d.b.i.a(module));
            return Unit.INSTANCE;
        }));
    }

    public static Context g(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static <T> T o(Decoder decoder, DeserializationStrategy<T> deserializer) {
        return decoder.decodeSerializableValue(deserializer);
    }
}
