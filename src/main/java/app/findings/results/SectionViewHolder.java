/*
 * Wraps one section row view and adds no fields or behaviour.
 */
package app.findings.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public SectionViewHolder(View view) {
        super(view);
    }
}
