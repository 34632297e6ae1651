/*
 * Supplies whatever s0.c() returns, without reading any dependency from the Koin Scope.
 */
package app.di;

import o.e.c.a.g0.s0;
import r.v.c.l_2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultSchedulerFactory extends l_2 implements r.v.b.p_2 {
    public static final DefaultSchedulerFactory instance = new DefaultSchedulerFactory();

    public DefaultSchedulerFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        // The cast still requires a Scope as the first argument, so a wrong type fails here.
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        return s0.c();
    }
}
