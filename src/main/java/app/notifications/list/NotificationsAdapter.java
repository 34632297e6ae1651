/*
 * Lists the entries of a NotificationModelFromBackend, inflating layout_notification_item for each
 * new holder. Each bind of a position is left to a NotificationItemBinder run through
 * ViewUtils.safeCall.
 */
package app.notifications.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.result.ui.ViewUtils;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final NotificationModelFromBackend notifications;
    /**
     * Called by the row click listener with the identifier value, an in-app URL and an external
     * link. Under the binder's category rules, at most one of the last two is non-null.
     */
    public final Function3<String, String, String, Unit> onNotificationClick;

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewUtils.safeCall(new NotificationItemBinder(this, position, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    public NotificationsAdapter(Context context, NotificationModelFromBackend notifications,
            Function3<? super String, ? super String, ? super String, Unit> onNotificationClick) {
        this.context = context;
        this.notifications = notifications;
        this.onNotificationClick = (Function3<String, String, String, Unit>) onNotificationClick;
    }
}
