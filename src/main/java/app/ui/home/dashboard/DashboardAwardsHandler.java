/*
 * Rebuilds the dashboard's award list from a DonationAwardModel. It clears the cached award
 * container when that container exists, then adds one AwardView for each entry, parsing the
 * donation count and next-award fields as integers. When the fragment has no context, the list is
 * only cleared.
 */
package app.ui.home.dashboard;

import android.content.Context;
import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationAwardModel;
import at.valnetix.blooddonor.app.ui.home.DashboardFragment;
import at.valnetix.blooddonor.app.ui.home.info.platform.InfoView;

import app.common.ResourceIds;
import app.ui.home.info.view.AwardData;
import app.ui.home.info.view.AwardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardAwardsHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke(Object o) {
        DonationAwardModel awardModel = (DonationAwardModel) o;
        LinearLayout layout = (InfoView) fragment.findCachedView(ResourceIds.dashboard_award);
        if (layout != null) {
            layout.removeAllViews();
        }
        Context context = fragment.getContext();
        if (context != null) {
            for (DonationAwardModel.Entry currentAward : awardModel.getEntry()) {
                AwardView awardView = new AwardView(context);
                // parseInt throws NumberFormatException on text such as "abc" or "3.5", which ends
                // the loop with the earlier views already added; "12" and "15" give AwardData(12,
                // 15, text).
                awardView.setAwardData(new AwardData(Integer.parseInt(currentAward.getDonationCount()),
                        Integer.parseInt(currentAward.getNextAward()), currentAward.getText()));
                // The container is looked up again for every row, so if it is missing, each view
                // is built and then dropped.
                LinearLayout container = (InfoView) fragment.findCachedView(ResourceIds.dashboard_award);
                if (container != null) {
                    container.addView(awardView);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DashboardAwardsHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
