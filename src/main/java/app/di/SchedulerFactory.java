package app.di;

import app.recovery.usecase.RecoveryKeyStore;
import app.ui.home.recovery.RecoveryPresenter;

public final class SchedulerFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public SchedulerFactory() {
        super(2);
    }

    @Override
    public Object i(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        // Both dispatcher-typed arguments share the kotlinx.coroutines.CoroutineScope type, so only uiKey and ioKey tell them
        // apart. Swapping the keys swaps which one RecoveryPresenter gets.
        return new RecoveryPresenter((RecoveryKeyStore) $this$single.get(r.v.c.u_2.a(RecoveryKeyStore.class), null, null), (kotlinx.coroutines.CoroutineScope) $this$single.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) $this$single.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 8);
    }
}
