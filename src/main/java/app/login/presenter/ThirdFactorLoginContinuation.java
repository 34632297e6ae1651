/*
 * Continuation state holder for third2FaLogin: the saved fields and result carry values across its
 * suspensions, and label records where to resume.
 */
package app.login.presenter;

import r.s.p.a.c;
import r.s.p.a.e;

@e(c = "at.valnetix.blooddonor.app.ui.login.LoginPresenterImpl", f = "LoginPresenterImpl.kt", l = {199, 200, 202}, m = "third2FALogin")
public final class ThirdFactorLoginContinuation extends c {
    // values kept across suspension points of third2FALogin
    public Object savedLocal0;
    public Object savedLocal1;
    public Object savedLocal2;
    public Object savedLocal3;
    public Object savedLocal4;
    public Object result;
    public int label;
    public final LoginPresenterImpl presenter;

    public ThirdFactorLoginContinuation(LoginPresenterImpl presenter, kotlin.coroutines.Continuation<? super ThirdFactorLoginContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object m(Object result) {
        // m stores the resumed value, sets the high bit of label and re-enters third2FaLogin with
        // null for the two middle arguments and this object last.
        this.result = result;
        label |= 0x80000000;
        return Third2FaLoginCoroutineKt.third2FaLogin(presenter, null, null, this);
    }
}
