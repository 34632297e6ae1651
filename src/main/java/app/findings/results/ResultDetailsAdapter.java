/*
 * Binds each Entry to a row inflated from layout_result_details: a tinted expression drawable, the
 * title, the value and reference value as Spanned text, an info icon and a nested RecyclerView
 * that gets an AdditionalResultsAdapter for the entry's components. A tap on the icon goes through
 * the static onInfoIconClick to the caller-supplied onInfoClick. Visibilities and the nested
 * adapter are set on every bind because rows are recycled.
 */
package app.findings.results;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import app.common.ResourceIds;
import at.valnetix.blooddonor.app.core.service.results.model.Component;
import at.valnetix.blooddonor.app.core.service.results.model.Entry;
import at.valnetix.blooddonor.app.core.service.results.model.Interpretation;
import at.valnetix.blooddonor.app.core.service.results.model.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l.k.f.d;
import l.k.f.h;

import app.common.AppUtilsKt;

/**
 * The adapter that adapts {@link Entry}'s in the entries list to be rendered in grouped sections.
 * The entries are the test results that correspond to the section.
 */
public final class ResultDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Entry> entries;
    /**
     * Receives (result title, interpretation text) when an info icon is tapped; see
     * onInfoIconClick for the empty-title fallback.
     */
    public final Function2<String, String, Unit> onInfoClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Entry item = entries.get(position);
        Resource resource = item.getResource();
        List<Component> additionalResults = null;
        // Stays null when the entry has no resource, so setImageDrawable below clears any drawable
        // left from a recycled row.
        Drawable expressionDrawable;
        if (resource != null) {
            int expressionDrawableId = resource.getExpressionDrawableId();
            Context context = holder.itemView.getContext();
            expressionDrawable = h.e(context, expressionDrawableId);
            // tint depends on which smiley is shown
            int tintColorId;
            // Example: ic_smiley_1 is tinted with R.color.disabled and ic_smiley_2 with
            // R.color.colorSecondary. Any other id falls to R.color.colorPrimary.
            switch (expressionDrawableId) {
                case R.drawable.ic_smiley_1:
                    tintColorId = R.color.disabled;
                    break;
                case R.drawable.ic_smiley_2:
                    tintColorId = R.color.colorSecondary;
                    break;
                default:
                    tintColorId = R.color.colorPrimary;
                    break;
            }
            // The tint is applied only to a non-null drawable; otherwise the icon is simply
            // cleared below.
            if (expressionDrawable != null) {
                expressionDrawable.setTint(d.a(context, tintColorId));
            }
        } else {
            expressionDrawable = null;
        }
        Resource infoResource = item.getResource();
        // Acts as a flag. It becomes Unit.INSTANCE only once a usable info text is found and the
        // icon is shown and wired; while it stays null, the icon is hidden below.
        Unit infoShown = null;
        if (infoResource != null) {
            Interpretation interpretation = infoResource.getInterpretation();
            if (interpretation != null) {
                String infoText = interpretation.getText();
                if (infoText != null) {
                    // Text matched by this check is dropped, so the icon stays hidden just as it
                    // does for a null text.
                    if (r.a0.k_2.o(infoText)) {
                        infoText = null;
                    }
                    if (infoText != null) {
                        ((ImageView) holder.itemView.findViewById(ResourceIds.resultInformationIcon))
                                .setVisibility(View.VISIBLE);
                        // A separate variable is needed because infoText was reassigned and so
                        // cannot be captured; the click lambda keeps the entry and text as they
                        // were at bind time.
                        String text = infoText;
                        ((ImageView) holder.itemView.findViewById(ResourceIds.resultInformationIcon))
                                .setOnClickListener(view -> onInfoIconClick(this, item, text, view));
                        infoShown = Unit.INSTANCE;
                    }
                }
            }
        }
        if (infoShown == null) {
            ((ImageView) holder.itemView.findViewById(ResourceIds.resultInformationIcon)).setVisibility(View.GONE);
        }
        ((ImageView) holder.itemView.findViewById(ResourceIds.resultExpressionIcon))
                .setImageDrawable(expressionDrawable);
        TextView titleView = (TextView) holder.itemView.findViewById(ResourceIds.resultDetailsTitleTextView);
        Resource titleResource = item.getResource();
        titleView.setText(titleResource != null ? titleResource.getResultTitle() : null);
        TextView valueView = (TextView) holder.itemView.findViewById(ResourceIds.resultValueTextView);
        Resource valueResource = item.getResource();
        String value;
        Spanned valueSpan;
        if (valueResource != null && (value = valueResource.getValue()) != null) {
            valueSpan = AppUtilsKt.toSpanned(value);
        } else {
            valueSpan = null;
        }
        valueView.setText(valueSpan);
        Resource referenceResource = item.getResource();
        String referenceValue;
        Spanned referenceValueSpan;
        if (referenceResource != null && (referenceValue = referenceResource.getReferenceValue()) != null) {
            referenceValueSpan = AppUtilsKt.toSpanned(referenceValue);
        } else {
            referenceValueSpan = null;
        }
        // Visibility is set in both branches because a recycled row may still carry another
        // entry's state. The null checks on referenceRow let a layout without that row bind
        // without error.
        if (referenceValueSpan == null || r.a0.k_2.o(referenceValueSpan)) {
            ViewGroup referenceRow = (ConstraintLayout) holder.itemView.findViewById(ResourceIds.resultReferenceValueRow);
            if (referenceRow != null) {
                referenceRow.setVisibility(View.GONE);
            }
        } else {
            ((TextView) holder.itemView.findViewById(ResourceIds.resultReferenceValueTextView))
                    .setText(referenceValueSpan);
            ViewGroup referenceRow = (ConstraintLayout) holder.itemView.findViewById(ResourceIds.resultReferenceValueRow);
            if (referenceRow != null) {
                referenceRow.setVisibility(View.VISIBLE);
            }
        }
        // Reads back what was actually set on the value view. This check runs after the reference
        // branch and overrides a VISIBLE set there, so an entry with a reference value but no
        // value ends with the row GONE.
        CharSequence shownValue = ((TextView) holder.itemView.findViewById(ResourceIds.resultValueTextView)).getText();
        // no reference row without a value
        if (shownValue == null || shownValue.length() == 0) {
            ViewGroup referenceRow = (ConstraintLayout) holder.itemView.findViewById(ResourceIds.resultReferenceValueRow);
            if (referenceRow != null) {
                referenceRow.setVisibility(View.GONE);
            }
        }
        ((RecyclerView) holder.itemView.findViewById(ResourceIds.resultAdditionalDetailsRecyclerView)).setAdapter(null);
        Resource componentResource = item.getResource();
        if (componentResource != null) {
            List<Component> components = componentResource.getComponent();
            if (components != null) {
                // An empty component list is treated like a null one: the nested list is left with
                // no adapter rather than an empty one.
                if (!components.isEmpty()) {
                    additionalResults = components;
                }
                if (additionalResults != null) {
                    ((RecyclerView) holder.itemView.findViewById(ResourceIds.resultAdditionalDetailsRecyclerView))
                            .setAdapter(new AdditionalResultsAdapter(additionalResults));
                }
            }
        }
        // Only the last position hides redLineDecoration; with 4 entries, only position 3 does.
        if (position == getItemCount() - 1) {
            holder.itemView.findViewById(ResourceIds.redLineDecoration).setVisibility(View.GONE);
        }
    }

    public ResultDetailsAdapter(List<Entry> entries, Function2<? super String, ? super String, Unit> onInfoClick) {
        this.entries = entries;
        this.onInfoClick = (Function2<String, String, Unit>) onInfoClick;
    }

    /**
     * Forwards an info tap to onInfoClick with the entry's result title and the text captured at
     * bind time. The title is an empty string when the resource or its title is null.
     */
    public static final void onInfoIconClick(ResultDetailsAdapter adapter, Entry item, String infoText, View view) {
        Function2<String, String, Unit> onInfoClick = adapter.onInfoClick;
        Resource resource = item.getResource();
        String resultTitle;
        if (resource == null || (resultTitle = resource.getResultTitle()) == null) {
            resultTitle = "";
        }
        onInfoClick.invoke(resultTitle, infoText);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_result_details, parent, false);
        return new ResultDetailsViewHolder(view);
    }
}
