/*
 * A zero-argument action. When run, it hands a new BiometricsRefreshCoroutine, which carries the
 * presenter and the result callback, to a helper together with the presenter's ioScope rather than
 * its mainScope.
 */
package app.ui.settings.security.coroutines;

import r.v.b.a;

public final class BiometricsLaunchAction extends r.v.c.l_2<kotlin.Unit> implements a<kotlin.Unit> {
    public final LoginAndSecurityPresenterImpl presenter;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;

    @Override
    public kotlin.Unit b() {
        LoginAndSecurityPresenterImpl presenter = this.presenter;
        o.e.c.a.g0.s0.o0(presenter.ioScope, null, null, new BiometricsRefreshCoroutine(presenter, onResult, null), 3, null);
        return r.n_2.a;
    }

    public BiometricsLaunchAction(LoginAndSecurityPresenterImpl presenter, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onResult) {
        super(0);
        this.presenter = presenter;
        // The cast only narrows the wildcard type. onResult is stored as it was given.
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onResult;
    }
}
