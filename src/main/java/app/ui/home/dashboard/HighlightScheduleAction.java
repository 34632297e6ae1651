/*
 * Callback that, when the dashboard fragment has a presenter, builds a HighlightTextsAction for
 * the fragment and context. It wraps that action in an IsUnverifiedCoroutine with the presenter
 * and hands it to s0.o0 on the presenter's coroutineScope.
 */
package app.ui.home.dashboard;

import android.content.Context;

import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import o.e.c.a.g0.s0;

public final class HighlightScheduleAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardFragment fragment;
    public final Context context;

    public HighlightScheduleAction(DashboardFragment dashboardFragment, Context context) {
        super(0);
        this.fragment = dashboardFragment;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        DashboardPresenterImpl presenter = this.fragment.getPresenter();
        // With no presenter yet, nothing is scheduled, and the call just returns Unit.
        if (presenter != null) {
            HighlightTextsAction highlightTextsAction = new HighlightTextsAction(this.fragment, this.context);
            s0.o0(presenter.coroutineScope, null, null, new IsUnverifiedCoroutine(presenter, highlightTextsAction, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
