// Adapter: r.v.c.u_2 is kotlin.jvm.internal.Reflection under its ProGuard name; a is getOrCreateKotlinClass.
package r.v.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class u_2 {
    private u_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}
