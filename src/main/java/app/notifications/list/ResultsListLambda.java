/*
 * Callback that receives loaded result entries and fills the fragment's results list with them. It
 * sorts the entries with EntryDateComparator and installs a ResultsAdapter whose link clicks go to
 * FindingsLinkLambda. It then toggles views: an empty list shows the no-results container, and a
 * non-empty one shows the header views. Every view lookup goes through the fragment's
 * findCachedView and is null-checked, so missing views are skipped.
 */
package app.notifications.list;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.ui.findings.FindingsFragment;

import java.util.Collections;
import java.util.List;

import app.common.ResourceIds;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultsListLambda extends Lambda implements Function1 {
   public final FindingsFragment fragment;

   public ResultsListLambda(FindingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object data) {
      List entries = (List) data;
      ViewGroup recyclerView = (RecyclerView) fragment.findCachedView(ResourceIds.resultsRecyclerView);
      if (recyclerView != null) {
         // Visibility 0 is View.VISIBLE and 8 is View.GONE. The list is shown first here and
         // hidden again below if no entries remain.
         recyclerView.setVisibility(0);
      }
      RecyclerView resultsView = (RecyclerView) fragment.findCachedView(ResourceIds.resultsRecyclerView);
      if (resultsView != null) {
         // A null list is treated as empty. sortedWith returns a new list and leaves the given one
         // untouched.
         List sortedEntries = CollectionsKt.sortedWith(entries == null ? Collections.emptyList() : entries, new EntryDateComparator<>());
         resultsView.setAdapter(new ResultsAdapter(sortedEntries, new FindingsLinkLambda(fragment)));
         // For example, an empty or null input ends with the no-results container visible and the
         // list gone, while the header views keep whatever visibility they had.
         if (sortedEntries.isEmpty()) {
            LinearLayout noResultsContainer = (LinearLayout) fragment.findCachedView(ResourceIds.results_no_results_container);
            if (noResultsContainer != null) {
               noResultsContainer.setVisibility(0);
            }

            ViewGroup emptyRecyclerView = (RecyclerView) fragment.findCachedView(ResourceIds.resultsRecyclerView);
            if (emptyRecyclerView != null) {
               emptyRecyclerView.setVisibility(8);
            }
         } else {
            // This path hides the no-results container and shows the header views.
            LinearLayout noResultsContainer = (LinearLayout) fragment.findCachedView(ResourceIds.results_no_results_container);
            if (noResultsContainer != null) {
               noResultsContainer.setVisibility(8);
            }

            ImageView showHistoryIcon = (ImageView) fragment.findCachedView(ResourceIds.show_history_ic);
            if (showHistoryIcon != null) {
               showHistoryIcon.setVisibility(0);
            }

            TextView findingsTitle = (TextView) fragment.findCachedView(ResourceIds.findings_title);
            if (findingsTitle != null) {
               findingsTitle.setVisibility(0);
            }

            ImageView parametersInfoButton = (ImageView) fragment.findCachedView(ResourceIds.parametersInfoButton);
            if (parametersInfoButton != null) {
               parametersInfoButton.setVisibility(0);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
