/*
 * j takes the ElraRaFromBackend produced by a toggled switch, shows the progress indicator on the
 * fragment's activity, and hands an OnStateChangedSuspend carrying the presenter, the backend and
 * a SettingsUpdateHandler to s0.o0 together with presenter.ioScope. The SettingsUpdateHandler
 * created here is the step that later hides that indicator.
 */
package app.ui.settings.elrara.async;

import at.valnetix.blooddonor.app.core.service.elrara.model.ElraRaFromBackend;
import at.valnetix.blooddonor.app.ui.settings.elrara.ElraRaFragment;

import app.common.result.ui.ViewUtils;

import androidx.fragment.app.FragmentActivity;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.c.l_2;

/**
 * Shows the progress indicator and sends changed settings through the presenter.
 */
public final class SettingsBackendHandler extends l_2 implements r.v.b.l_2 {
    public final ElraRaFragment fragment;

    public SettingsBackendHandler(ElraRaFragment elraRaFragment) {
        super(1);
        this.fragment = elraRaFragment;
    }

    @Override
    public Object j(Object obj) {
        ElraRaFromBackend backend = (ElraRaFromBackend) obj;
        FragmentActivity activity = this.fragment.M();
        // Progress is shown only when a presenter exists, since without one no
        // SettingsUpdateHandler is created to hide it again.
        if (activity != null && this.fragment.getPresenter() != null) {
            ViewUtils.showProgress(activity);
        }
        SettingsPresenter presenter = this.fragment.getPresenter();
        if (presenter != null) {
            SettingsUpdateHandler updateHandler = new SettingsUpdateHandler(this.fragment);
            s0.o0(presenter.ioScope, null, null, new OnStateChangedSuspend(presenter, backend, updateHandler, null), 3, null);
        }
        return n_2.a;
    }
}
