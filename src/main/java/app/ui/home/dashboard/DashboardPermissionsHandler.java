/*
 * Rebuilds the dashboard's permission list from a DonationPermissionModel. The cached permission
 * container is cleared first when it exists. PermissionView rows are added only when the fragment
 * has no booked event and has a context, one row per entry showing its text. Entries with a date
 * get a DashboardOpenAction as their action, and the others get null.
 */
package app.ui.home.dashboard;

import android.content.Context;
import android.widget.LinearLayout;

import at.valnetix.blooddonor.app.core.service.communication.donation.model.DonationPermissionModel;
import at.valnetix.blooddonor.app.ui.home.DashboardFragment;
import at.valnetix.blooddonor.app.ui.home.info.platform.InfoView;

import app.common.ResourceIds;
import app.ui.home.info.view.PermissionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DashboardPermissionsHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke(Object o) {
        DonationPermissionModel permissionModel = (DonationPermissionModel) o;
        LinearLayout layout = (InfoView) fragment.findCachedView(ResourceIds.dashboard_permission);
        if (layout != null) {
            layout.removeAllViews();
        }
        // Clearing comes before this check, so a booked event leaves the list empty instead of
        // showing old rows.
        if (!fragment.hasBookedEvent) {
            Context context = fragment.getContext();
            if (context != null) {
                for (DonationPermissionModel.Entry currentPermission : permissionModel.getEntry()) {
                    PermissionView permissionView = new PermissionView(context);
                    permissionView.setText(currentPermission.getText());
                    // Only entries with a date open the next events
                    permissionView.setOnPermission(currentPermission.getDate() != null ? new DashboardOpenAction(fragment) : null);
                    // Looked up per row, so a missing container means each row is built and then
                    // discarded.
                    LinearLayout container = (InfoView) fragment.findCachedView(ResourceIds.dashboard_permission);
                    if (container != null) {
                        container.addView(permissionView);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DashboardPermissionsHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
