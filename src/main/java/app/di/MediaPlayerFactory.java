/*
 * Builds a LoggingPresenterBase from a RegisteredEmailRepository and two CoroutineScope values
 * resolved from the Koin Scope.
 */
package app.di;

import app.registration.email.RegisteredEmailRepository;
import app.ui.register.LoggingPresenterBase;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MediaPlayerFactory extends l_2 implements r.v.b.p_2 {
    public static final MediaPlayerFactory instance = new MediaPlayerFactory();

    public MediaPlayerFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Scope bVar = (Scope) obj;
        ParametersHolder aVar = (ParametersHolder) obj2;
        // The uiKey scope must stay in the second position and the ioKey scope in the third. The
        // trailing null and 8 are passed unchanged and must keep matching the constructor's
        // parameter list.
        return new LoggingPresenterBase((RegisteredEmailRepository) bVar.get(u_2.a(RegisteredEmailRepository.class), null, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8);
    }
}
