/*
 * j receives the ElraRaList produced after a settings change, passes it to
 * ElraRaFragment.setRecyclerItems when it is non-null, and then hides the progress indicator that
 * SettingsBackendHandler showed.
 */
package app.ui.settings.elrara.async;

import at.valnetix.blooddonor.app.ui.settings.elrara.ElraRaFragment;

import app.common.result.ui.ViewUtils;
import app.settings.impl.list.ElraRaList;

import androidx.fragment.app.FragmentActivity;

import r.n_2;
import r.v.c.l_2;

/**
 * Pushes updated settings to [ElraRaFragment] and hides the progress indicator.
 */
public final class SettingsUpdateHandler extends l_2 implements r.v.b.l_2 {
    public final ElraRaFragment fragment;

    public SettingsUpdateHandler(ElraRaFragment elraRaFragment) {
        super(1);
        this.fragment = elraRaFragment;
    }

    @Override
    public Object j(Object obj) {
        kotlin.Unit result;
        ElraRaList elraRaList = (ElraRaList) obj;
        // A null list leaves the shown items unchanged, but progress is still hidden below.
        if (elraRaList != null) {
            ElraRaFragment.setRecyclerItems(this.fragment, elraRaList);
        }
        FragmentActivity activity = this.fragment.M();
        if (activity != null) {
            ViewUtils.hideProgress(activity);
            result = n_2.a;
        } else {
            // Without an activity there is nothing to hide, and j returns null instead of n_2.a.
            result = null;
        }
        return result;
    }
}
