/*
 * Wraps one result-details row; ResultDetailsAdapter finds its child views through itemView on
 * each bind.
 */
package app.findings.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultDetailsViewHolder extends RecyclerView.ViewHolder {
    public ResultDetailsViewHolder(View view) {
        super(view);
    }
}
