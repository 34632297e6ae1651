/*
 * Zero-argument callback that calls DashboardFragment.refreshCards on its stored fragment and
 * returns Unit. It keeps a strong reference to the fragment for as long as the callback is held.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardFragment fragment;

    public DashboardReloadAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public Unit invoke() {
        DashboardFragment.refreshCards(this.fragment);
        return Unit.INSTANCE;
    }
}
