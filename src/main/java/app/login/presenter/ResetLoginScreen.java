/*
 * Zero-argument callback run after the login success delay: it calls j1 on the fragment and then
 * LoginFragment.navigateToMain.
 */
package app.login.presenter;

import at.valnetix.blooddonor.app.ui.login.LoginFragment;

import r.v.b.a;

public final class ResetLoginScreen extends r.v.c.l_2 implements a {
    public final LoginFragment fragment;

    @Override
    public Object b() {
        k.a.a.a.m_2.j1(fragment);
        LoginFragment.navigateToMain(fragment);
        return r.n_2.a;
    }

    public ResetLoginScreen(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
