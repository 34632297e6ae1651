/*
 * Zero-argument callback that reruns DashboardFragment.refreshCards on its stored fragment and
 * returns Unit. Its behaviour matches DashboardReloadAction; only the class differs.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardFragment fragment;

    public DashboardRetryAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public Unit invoke() {
        DashboardFragment.refreshCards(this.fragment);
        return Unit.INSTANCE;
    }
}
