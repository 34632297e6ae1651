/*
 * Callback that creates two badges on the dashboard fragment, one from the questionnaire highlight
 * text and one from the QR-code highlight text. It then passes both badges to a
 * DashboardQuickActionsTutorial that it runs through ViewUtils.runDelayed with 250 as the delay
 * argument.
 */
package app.ui.home.dashboard;

import android.content.Context;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import app.common.result.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HighlightTextsAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardFragment fragment;
    public final Context context;

    public HighlightTextsAction(DashboardFragment dashboardFragment, Context context) {
        super(0);
        this.fragment = dashboardFragment;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        // Both badges are built before the delay starts, so the tutorial receives them ready-made,
        // in questionnaire-then-QR-code order.
        x.a.a.a.f0 createBadge = DashboardFragment.createBadge(this.fragment, this.context, R.string.questionnaire_highlight_text);
        x.a.a.a.f0 createBadge2 = DashboardFragment.createBadge(this.fragment, this.context, R.string.qrcode_highlight_text);
        ViewUtils.runDelayed(null, 250L, new DashboardQuickActionsTutorial(this.fragment, createBadge, createBadge2), 1);
        return Unit.INSTANCE;
    }
}
