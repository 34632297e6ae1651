/*
 * Starts the recovery-key prompt and returns at once with the ScopedResponse that later carries
 * the entered key.
 */
package app.login.presenter;

import app.common.result.ScopedResponse;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import r.v.b.a;

public final class CreateRecoveryKeyFlow extends r.v.c.l_2 implements a {
    public final LoginFragment fragment;

    @Override
    public Object b() {
        // One scope from c() serves both the response and the launched RecoveryKeyDialogShower, so
        // the dialog's result and its response share that scope.
        kotlinx.coroutines.CoroutineScope scope = o.e.c.a.g0.s0.c();
        LoginFragment fragment = this.fragment;
        ScopedResponse channel = new ScopedResponse<>(scope);
        o.e.c.a.g0.s0.o0(scope, null, null, new RecoveryKeyDialogShower(channel, null, fragment), 3, null);
        return channel;
    }

    public CreateRecoveryKeyFlow(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
