/*
 * Builds a BasePresenterImpl from a SecureStorageService and two CoroutineScope values resolved
 * from the Koin Scope.
 */
package app.di;

import app.core.service.storage.secure.SecureStorageService;
import app.ui.base.impl.BasePresenterImpl;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionStateFactory extends l_2 implements r.v.b.p_2 {
    public static final SessionStateFactory instance = new SessionStateFactory();

    public SessionStateFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // SecureStorageService comes first, then the uiKey scope, then the ioKey scope. The fixed
        // null and 8 close the argument list and must track the constructor if it changes.
        return new BasePresenterImpl((SecureStorageService) bVar.get(u_2.a(SecureStorageService.class), null, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8);
    }
}
