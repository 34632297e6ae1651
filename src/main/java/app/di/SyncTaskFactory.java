package app.di;

import app.registration.email.RegisteredEmailRepository;
import app.ui.reset.ResetPasswordPresenterImpl;

public final class SyncTaskFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final SyncTaskFactory INSTANCE = new SyncTaskFactory();

    public SyncTaskFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // The two kotlinx.coroutines.CoroutineScope values share a class and differ only by key; swapping uiKey and ioKey
        // would swap them silently, since both casts succeed.
        return new ResetPasswordPresenterImpl((RegisteredEmailRepository) scope.get(r.v.c.u_2.a(RegisteredEmailRepository.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 8);
    }
}
