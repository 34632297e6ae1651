/*
 * One-argument callback that ignores its input and hands a RecoveryCoroutine to o0 on the
 * presenter's ioScope.
 */
package app.login.presenter;

import app.common.result.ScopedResponse;

public final class LaunchRecoveryFlow extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginPresenterImpl presenter;
    public final String login;
    public final String password;
    public final String hash;
    public final ScopedResponse<Object, Object> channel;

    @Override
    public Object j(Object input) {
        // login, password, hash and channel come from construction, so each instance carries one
        // fixed set of credentials into every launch; the method returns right after handing the
        // work off.
        LoginPresenterImpl presenter = this.presenter;
        o.e.c.a.g0.s0.o0(presenter.ioScope, null, null, new RecoveryCoroutine(presenter, login, password, hash, channel, null), 3, null);
        return r.n_2.a;
    }

    public LaunchRecoveryFlow(LoginPresenterImpl presenter, String login, String password, String hash, ScopedResponse<Object, Object> channel) {
        super(1);
        this.presenter = presenter;
        this.login = login;
        this.password = password;
        this.hash = hash;
        this.channel = channel;
    }
}
