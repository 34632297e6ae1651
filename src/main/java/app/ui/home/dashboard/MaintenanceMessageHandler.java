/*
 * Handles a maintenance response by reading the AppStatus of its message and, for four of the
 * statuses, opening a message on the dashboard fragment with a title chosen per status. Each
 * opened message gets the message text, two boolean flags and that title. A null response, a null
 * message or a null status ends the call without showing anything. A status outside the four falls
 * into the default branch and also has no effect.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.maintenance.model.AppMaintenanceResponseModel;
import at.valnetix.blooddonor.app.ui.home.DashboardFragment;

import app.common.AppUtilsKt;
import app.status.AppStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceMessageHandler extends Lambda<Unit> implements Function1<AppMaintenanceResponseModel, Unit> {
    public final DashboardFragment fragment;

    public MaintenanceMessageHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public Unit invoke(AppMaintenanceResponseModel appMaintenanceResponseModel) {
        AppMaintenanceResponseModel.Message message;
        AppStatus type;
        // Null is allowed at each step, so a missing response or a missing message becomes a null
        // type instead of an exception.
        if (appMaintenanceResponseModel != null) {
            message = appMaintenanceResponseModel.getMessage();
        } else {
            message = null;
        }
        AppUtilsKt.logger(this.fragment);
        if (message != null) {
            type = message.getEnum();
        } else {
            type = null;
        }
        String logMessage = "App maintenance: " + type;
        if (type == null) {
            return Unit.INSTANCE;
        }
        // Here message is non-null, because type was read from it. The flag pairs per status are
        // MAINTENANCE false,false; UPDATE_FORCE true,false; UPDATE true,true; INFO false,true, so
        // UPDATE_FORCE differs from UPDATE only in the second flag.
        switch (type) {
            case MAINTENANCE:
                DashboardFragment.openMessage(this.fragment, message.getText(), false, false, this.fragment.c0(R.string.app_maintenance_title));
                break;
            case UPDATE_FORCE:
                DashboardFragment.openMessage(this.fragment, message.getText(), true, false, this.fragment.c0(R.string.app_force_update_title));
                break;
            case UPDATE:
                DashboardFragment.openMessage(this.fragment, message.getText(), true, true, this.fragment.c0(R.string.app_update_title));
                break;
            case INFO:
                DashboardFragment.openMessage(this.fragment, message.getText(), false, true, this.fragment.c0(R.string.app_info_title));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
