/*
 * Koin definition that ignores its scope and, on each call, hands a context combined with a
 * brand-new parentless SupervisorJob to a helper and returns the helper's result.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CoroutineScopeFactory extends Lambda implements Function2 {
    public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();

    public CoroutineScopeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return o.e.c.a.g0.s0.a(s.a.o0.b.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }
}
