/*
 * Plain holder for a notification row; binders look up its views by id through itemView.
 */
package app.notifications.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
