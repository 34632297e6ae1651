/*
 * Shows a list of titled result sections, each row holding a nested RecyclerView of that section's
 * entries and a show-more button. On each bind the section's entries go to a fresh
 * ResultDetailsAdapter, together with a SectionSelectionLambda built around this adapter. The
 * show-more button is visible only when ViewUtils.hasAdditionalDetails reports extra details for
 * those entries. Tapping it flips the additional-details list inside every row the nested list
 * yields, and switches the button text between the show-more and show-less strings.
 */
package app.findings.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.results.model.Entry;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l.k.o.j1;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;

public final class ResultSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each pair holds a section title first and that section's entries second; row count and row
     * order follow this list.
     */
    public final List<Pair<String, List<Entry>>> sections;
    public final Context context;
    public final Function2<String, String, Unit> sectionClickListener
            ;
    public ResultSectionAdapter(Context context,
                                List<? extends Pair<String, ? extends List<Entry>>> sections,
                                Function2<? super String, ? super String, Unit> sectionClickListener) {
        this.context = context;
        // Keeps the caller's list object itself; the unchecked cast only drops the wildcard
        // bounds, so no element is converted or copied.
        this.sections = (List<Pair<String, List<Entry>>>) (List) sections;
        this.sectionClickListener = (Function2<String, String, Unit>) sectionClickListener ;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View sectionView = inflater.inflate(R.layout.layout_result_section, parent, false);
        return new SectionViewHolder(sectionView);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Pair<String, List<Entry>> sectionResultPart = sections.get(position);
        TextView sectionTitle = (TextView) view.findViewById(ResourceIds.resultSectionTitle);
        sectionTitle.setText(sectionResultPart.getFirst());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceIds.resultSectionDetailsRecyclerView);
        // A new details adapter is built on every bind, so a recycled row never keeps the entries
        // of the section it showed before.
        ResultDetailsAdapter resultDetailsAdapter = new ResultDetailsAdapter(sectionResultPart.getSecond(),
                new SectionSelectionLambda(this));
        recyclerView.setAdapter(resultDetailsAdapter);
        boolean hasAdditionalDetails = ViewUtils.hasAdditionalDetails(sectionResultPart.getSecond());
        // Exactly one of the two checks holds, so the button is always set to VISIBLE or GONE and
        // a recycled row never carries over the state of its previous section.
        if (hasAdditionalDetails) {
            ((TextView) view.findViewById(ResourceIds.showMoreResultsButton)).setVisibility(View.VISIBLE);
        }
        if(!hasAdditionalDetails) {
            ((TextView) view.findViewById(ResourceIds.showMoreResultsButton)).setVisibility(View.GONE);
        }
        TextView showMoreButton = (TextView) view.findViewById(ResourceIds.showMoreResultsButton);
        if(showMoreButton!=null) {
           showMoreButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The listener reads holder.itemView when the click happens instead of the
                   // onClick argument, which is the clicked button and shadows the outer view.
                   RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(ResourceIds.resultSectionDetailsRecyclerView);
                   // If the row has no details list, the tap does nothing.
                   if (recyclerView != null) {
                       // Toggles the additional details of every entry in the section.
                       Iterator iterator = new j1(recyclerView);
                       while (iterator.hasNext()) {
                           View child = (View) iterator.next();
                           RecyclerView additionalDetails = (RecyclerView) child.findViewById(ResourceIds.resultAdditionalDetailsRecyclerView);
                           // Each row flips on its own current visibility rather than on a shared
                           // flag, and the button text is rewritten for every row, so it ends up
                           // matching the last row iterated. For example, with two rows where the
                           // first shows details and the second does not, one tap hides the first,
                           // shows the second and leaves the show-less text. When context is null
                           // the text is set to null.
                           if (additionalDetails.getVisibility() == View.VISIBLE) {
                               ((TextView) holder.itemView.findViewById(ResourceIds.showMoreResultsButton)).setText(
                                       context != null ? context.getString(R.string.show_more_button_text) : null
                               );
                               ((RecyclerView) child.findViewById(ResourceIds.resultAdditionalDetailsRecyclerView)).setVisibility(View.GONE);
                           } else {
                               ((TextView) holder.itemView.findViewById(ResourceIds.showMoreResultsButton)).setText(
                                       context != null ? context.getString(R.string.show_less_button_text) : null
                               );
                               ((RecyclerView) child.findViewById(ResourceIds.resultAdditionalDetailsRecyclerView)).setVisibility(View.VISIBLE);
                           }
                       }
                   }

               }
           });
        }
    }
}
