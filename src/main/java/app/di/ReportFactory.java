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
        w.d.b.m.b $this$single = (w.d.b.m.b) single;
        // The token dependency is requested as the TokenServiceContract type. AppInitializer gets
        // whatever is registered for that contract, not a specific class.
        return new AppInitializer((TokenServiceContract) $this$single.a(r.v.c.u_2.a(TokenServiceContract.class), null, null), (RuntimeStorageService) $this$single.a(r.v.c.u_2.a(RuntimeStorageService.class), null, null), (SecureStorageService) $this$single.a(r.v.c.u_2.a(SecureStorageService.class), null, null));
    }
}
