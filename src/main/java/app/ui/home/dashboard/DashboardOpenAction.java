/*
 * Navigates the dashboard fragment to the next-events destination when invoked;
 * DashboardPermissionsHandler attaches it to permission entries that carry a date.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import app.navigation.Destinations;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardOpenAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke() {
        m_2.j1(fragment);
        m_2.u1(fragment, Destinations.nextEvents, null, null, 6, null);
        return Unit.INSTANCE;
    }

    public DashboardOpenAction(DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
