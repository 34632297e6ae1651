/*
 * Dialog callback that, when given an AlertDialog, finds the dashboard fragment's presenter and
 * that presenter's RecoveryPresenter. It then hands a new AcknowledgeKeyCoroutine for the recovery
 * presenter, together with the recovery presenter's own scope, to s0.o0.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import app.ui.home.recovery.AcknowledgeKeyCoroutine;
import app.ui.home.recovery.RecoveryPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.e.c.a.g0.s0;

public final class PresenterAttachHandler extends Lambda<Unit> implements Function1<androidx.appcompat.app.AlertDialog, Unit> {
    public final DashboardFragment fragment;

    public PresenterAttachHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public Unit invoke(androidx.appcompat.app.AlertDialog dialog) {
        DashboardPresenterImpl dashboardPresenterImpl = this.fragment.getPresenter();
        // A missing presenter or a missing recovery presenter makes the call a no-op that still
        // returns Unit.
        if (dashboardPresenterImpl != null) {
            RecoveryPresenter recoveryPresenter = dashboardPresenterImpl.presentationModel;
            if (recoveryPresenter != null) {
                s0.o0(recoveryPresenter.scope, null, null, new AcknowledgeKeyCoroutine(recoveryPresenter, null), 3, null);
            }
        }
        return Unit.INSTANCE;
    }
}
