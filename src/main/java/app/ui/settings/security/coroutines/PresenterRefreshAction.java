/*
 * A zero-argument action. When run, it passes the presenter to the same helper that logger() uses,
 * throws away what that helper returns, and yields Unit.
 */
package app.ui.settings.security.coroutines;

import r.v.b.a;

public final class PresenterRefreshAction extends r.v.c.l_2<kotlin.Unit> implements a<kotlin.Unit> {
    public final LoginAndSecurityPresenterImpl presenter;

    @Override
    public kotlin.Unit b() {
        LoginAndSecurityPresenterImpl presenter = this.presenter;
        k.a.a.a.m_2.j1(presenter);
        return r.n_2.a;
    }

    public PresenterRefreshAction(LoginAndSecurityPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }
}
