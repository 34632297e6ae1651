/*
 * Callback that opens the Destinations.nextEvents destination from the dashboard fragment. It
 * calls navigate$default with only the fragment and the destination supplied, so the remaining
 * arguments take their defaults.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import app.common.AppUtilsKt;
import app.navigation.Destinations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadDashboardAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardFragment fragment;

    public LoadDashboardAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public Unit invoke() {
        // The logger is looked up for the fragment before navigation starts.
        AppUtilsKt.logger(this.fragment);
        AppUtilsKt.navigate$default(this.fragment, Destinations.nextEvents, null, null, 6, null);
        return Unit.INSTANCE;
    }
}
