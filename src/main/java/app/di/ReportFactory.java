/*
 * Builds an AppInitializer from the token service, runtime storage and secure storage, each
 * resolved from the Koin scope by type with no qualifier.
 */
package app.di;

import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;
import app.init.AppInitializer;
import app.session.store.TokenServiceContract;

public final class ReportFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final ReportFactory INSTANCE = new ReportFactory();

    public ReportFactory() {
        super(2);
    }

    @Override
    public Object i(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        // Arguments resolve in order: token service, runtime storage, secure storage; an
        // unresolvable type makes get fail before AppInitializer is built.
        return new AppInitializer((TokenServiceContract) $this$single.get(r.v.c.u_2.a(TokenServiceContract.class), null, null), (RuntimeStorageService) $this$single.get(r.v.c.u_2.a(RuntimeStorageService.class), null, null), (SecureStorageService) $this$single.get(r.v.c.u_2.a(SecureStorageService.class), null, null));
    }
}
