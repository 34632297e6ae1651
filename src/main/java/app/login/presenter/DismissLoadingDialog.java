/*
 * Zero-argument callback whose only effect is hiding the progress indicator on the captured
 * activity through ViewUtils.hideProgress.
 */
package app.login.presenter;

import app.common.result.ui.ViewUtils;

import r.v.b.a;

public final class DismissLoadingDialog extends r.v.c.l_2 implements a {
    public final androidx.fragment.app.FragmentActivity activity;

    @Override
    public Object b() {
        ViewUtils.hideProgress(activity);
        return r.n_2.a;
    }

    public DismissLoadingDialog(androidx.fragment.app.FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
