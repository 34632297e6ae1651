/*
 * Starts an email change through the fragment's coordinator, whatever argument it gets, and
 * attaches EmailChangedHandler and EmailChangeFailHandler to the response that changeEmail
 * returns.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import app.common.result.ScopedResponse;

public final class BiometricDialogHandler extends r.v.c.l_2 implements r.v.b.l_2 {
    public final LoginAndSecurityFragment fragment;

    @Override
    public Object j(Object o1) {
        ScopedResponse response = LoginAndSecurityFragment.getCoordinator(fragment).changeEmail();
        // The handlers are assigned only after changeEmail has been called and returned its
        // response.
        response.onSuccess = new EmailChangedHandler(fragment);
        response.onException = new EmailChangeFailHandler(fragment);
        return r.n_2.a;
    }

    public BiometricDialogHandler(LoginAndSecurityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
