/*
 * Builds a RegisterPresenter from a registered-email repository and UI and IO coroutine scopes,
 * all taken from the Koin scope passed to i.
 */
package app.di;

import app.registration.email.RegisteredEmailRepository;
import app.ui.register.RegisterPresenter;

public final class ScrollStateFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    /**
     * Shared instance. The class declares no fields, so one object can serve every lookup.
     */
    public static final ScrollStateFactory INSTANCE = new ScrollStateFactory();

    public ScrollStateFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        // A first argument that is not a Koin Scope makes this cast throw ClassCastException. The
        // params argument is never read.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Same arguments as ResetPasswordPresenterImpl in SyncTaskFactory:
        // RegisteredEmailRepository, then kotlinx.coroutines.CoroutineScope under uiKey before ioKey, then null and 8.
        return new RegisterPresenter((RegisteredEmailRepository) scope.get(r.v.c.u_2.a(RegisteredEmailRepository.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 8);
    }
}
