package app.di;

import app.core.service.storage.secure.SecureStorageService;
import app.ui.base.impl.BasePresenterImpl;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Builds a BasePresenterImpl and holds no state, so one shared instance serves every call.
 */
public final class SessionStateFactory extends l_2 implements r.v.b.p_2 {
    public static final SessionStateFactory instance = new SessionStateFactory();

    public SessionStateFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        // The two c0 values differ only by key, uiKey then ioKey. Swapping them would still
        // compile.
        return new BasePresenterImpl((SecureStorageService) bVar.a(u_2.a(SecureStorageService.class), null, null), (CoroutineScope) bVar.a(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.a(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8);
    }
}
