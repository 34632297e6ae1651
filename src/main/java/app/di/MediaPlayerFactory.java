package app.di;

import app.registration.email.RegisteredEmailRepository;
import app.ui.register.LoggingPresenterBase;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;
import w.d.b.j.a;
import w.d.b.m.b;

/**
 * Builds a LoggingPresenterBase from a RegisteredEmailRepository and the uiKey and ioKey c0
 * values.
 */
public final class MediaPlayerFactory extends l_2 implements r.v.b.p_2 {
    public static final MediaPlayerFactory instance = new MediaPlayerFactory();

    public MediaPlayerFactory() {
        super(2);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        b bVar = (b) obj;
        a aVar = (a) obj2;
        // The null and 8 track the constructor's trailing parameters.
        return new LoggingPresenterBase((RegisteredEmailRepository) bVar.a(u_2.a(RegisteredEmailRepository.class), null, null), (CoroutineScope) bVar.a(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope) bVar.a(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8);
    }
}
