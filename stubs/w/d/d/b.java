// Adapter: w.d.d.b is org.koin.java.KoinJavaComponent under its ProGuard name; a(...) = inject$default (the defaults are the nulls the callers pass).
package w.d.d;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class b {
    private b() {
    }

    public static <T> Lazy<T> a(Class<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters, int defaultsMask) {
        return KoinJavaComponent.inject(clazz, (defaultsMask & 2) != 0 ? null : qualifier, (defaultsMask & 4) != 0 ? null : parameters);
    }
}
