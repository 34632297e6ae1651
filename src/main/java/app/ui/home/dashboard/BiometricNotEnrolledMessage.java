/*
 * Zero-argument callback that shows the biometrics-not-enrolled label as a message on the
 * dashboard fragment's activity, with 3000 as the duration argument. It is skipped when the
 * fragment's M() yields no FragmentActivity.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import app.common.result.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiometricNotEnrolledMessage extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardFragment fragment;

    public BiometricNotEnrolledMessage(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public Unit invoke() {
        androidx.fragment.app.FragmentActivity host = this.fragment.M();
        // A null activity makes the callback a no-op, so it is harmless to run after the fragment
        // has lost its host.
        if (host != null) {
            ViewUtils.showMessage(host, this.fragment.c0(R.string.biometrics_not_enrolled_label), 3000L);
        }
        return Unit.INSTANCE;
    }
}
