/*
 * Plain holder for a result row; ResultsAdapter reads its views by id through itemView.
 */
package app.notifications.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
