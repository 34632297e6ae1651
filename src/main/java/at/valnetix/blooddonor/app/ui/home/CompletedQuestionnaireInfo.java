/*
 * Callback that takes a valid-to string, builds an InfoView2 with the completed-questionnaire text
 * and that string at its bottom right, and appends it to the dashboard_info container of the given
 * DashboardFragment, which hands it to QuestionnaireDoneHandler.
 */
package at.valnetix.blooddonor.app.ui.home;

import android.content.Context;
import android.widget.LinearLayout;

import app.common.ResourceIds;
import app.ui.home.info.view.InfoView2;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.home.info.platform.InfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompletedQuestionnaireInfo extends Lambda implements Function1 {
    public final Context context;
    public final DashboardFragment fragment;

    @Override
    public Object invoke(Object p1) {
        String validTo = (String) p1;
        InfoView2 infoView = new InfoView2(context);
        infoView.setText(fragment.c0(R.string.dashboard_info_completely_questionnaire_valid_to_text));
        infoView.setTextBottomRight(validTo);
        LinearLayout layout = (InfoView) fragment.findCachedView(ResourceIds.dashboard_info);
        // No view is added when the fragment has no view or no container. Each call appends, so J0
        // empties dashboard_info before scheduling this.
        if (layout != null) {
            layout.addView(infoView);
        }
        return Unit.INSTANCE;
    }

    public CompletedQuestionnaireInfo(Context context, DashboardFragment fragment) {
        super(1);
        this.context = context;
        this.fragment = fragment;
    }
}
