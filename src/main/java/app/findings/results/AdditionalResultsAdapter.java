/*
 * Fills each row inflated from layout_additional_results with one Component: its result title, its
 * value turned into a Spanned by AppUtilsKt.toSpanned and, in a separate reference row, its
 * reference value. The row count is the list size. Each bind rewrites every view it touches,
 * including the reference row's visibility, so a recycled row keeps nothing from the item it
 * showed before.
 */
package app.findings.results;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import app.common.ResourceIds;
import at.valnetix.blooddonor.app.core.service.results.model.Component;

import java.util.List;

import app.common.AppUtilsKt;

public final class AdditionalResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Component> components;

    public AdditionalResultsAdapter(List<Component> components) {
        this.components = components;
    }

    @Override
    public int getItemCount() {
        return components.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The field is read into a local. A null list gives a null item, and every view below is
        // then set to null text with the reference row hidden.
        List<Component> components = this.components;
        Spanned referenceValueSpan = null;
        Component item;
        if (components != null) {
            item = components.get(position);
        } else {
            item = null;
        }
        ((TextView) holder.itemView.findViewById(ResourceIds.additionalResultTitleTextView))
                .setText(item != null ? item.getResultTitle() : null);
        TextView valueView = (TextView) holder.itemView.findViewById(ResourceIds.additionalResultValueTextView);
        String value;
        Spanned valueSpan;
        // A missing item or value leaves valueSpan null, so setText(null) clears any text left in
        // a recycled row.
        if (item != null && (value = item.getValue()) != null) {
            valueSpan = AppUtilsKt.toSpanned(value);
        } else {
            valueSpan = null;
        }
        valueView.setText(valueSpan);
        if (item != null) {
            String referenceValue = item.getReferenceValue();
            if (referenceValue != null) {
                referenceValueSpan = AppUtilsKt.toSpanned(referenceValue);
            }
        }
        // Starts as VISIBLE and is switched to GONE only in the hiding branch, so one
        // setVisibility call below covers both cases. For example, a null reference value keeps
        // referenceValueSpan null and the row ends up GONE.
        int visibility = View.VISIBLE;
        ViewGroup referenceRow;
        // hide the reference row when there is no reference value
        if (referenceValueSpan == null || r.a0.k_2.o(referenceValueSpan)) {
            referenceRow = (ConstraintLayout) holder.itemView.findViewById(ResourceIds.additionalResultReferenceRow);
            visibility = View.GONE;
        } else {
            ((TextView) holder.itemView.findViewById(ResourceIds.additionalResultReferentValueTextView))
                    .setText(referenceValueSpan);
            referenceRow = (ConstraintLayout) holder.itemView.findViewById(ResourceIds.additionalResultReferenceRow);
        }
        referenceRow.setVisibility(visibility);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_additional_results, parent, false);
        return new AdditionalResultViewHolder(view);
    }
}
