package app.di;

import app.login.di.RecoveryKeyPresenter;

public final class BannerFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final BannerFactory INSTANCE = new BannerFactory();

    public BannerFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Only the two kotlinx.coroutines.CoroutineScope values are needed, uiKey first, then ioKey; the trailing values are
        // null and 4.
        return new RecoveryKeyPresenter((kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 4);
    }
}
