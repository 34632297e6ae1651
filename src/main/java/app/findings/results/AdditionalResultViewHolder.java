/*
 * Wraps one additional-result row view; AdditionalResultsAdapter reads its child views through
 * itemView.
 */
package app.findings.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdditionalResultViewHolder extends RecyclerView.ViewHolder {
    public AdditionalResultViewHolder(View view) {
        super(view);
    }
}
