package app.ui.settings.security.coroutines;

import r.v.b.a;

public final class BiometricsLaunchAction extends r.v.c.l_2 implements a {
    public final LoginAndSecurityPresenterImpl presenter;
    public final r.v.b.l_2<Boolean, r.n_2> onResult;

    @Override
    public Object b() {
        LoginAndSecurityPresenterImpl presenter = this.presenter;
        // Launches the setup coroutine on the io scope and returns without waiting. onResult goes
        // to that coroutine and is not called here.
        o.e.c.a.g0.s0.o0(presenter.ioScope, null, null, new BiometricsRefreshCoroutine(presenter, onResult, null), 3, null);
        return r.n_2.a;
    }

    public BiometricsLaunchAction(LoginAndSecurityPresenterImpl presenter, r.v.b.l_2<? super Boolean, r.n_2> onResult) {
        super(0);
        this.presenter = presenter;
        this.onResult = (r.v.b.l_2<Boolean, r.n_2>) onResult;
    }
}
