/*
 * Receives the grouped results map, shows the sections list and hides the no-lab card. It then
 * turns the map's entries into a list of Pairs in the map's iteration order and installs a
 * ResultSectionAdapter built from the fragment's context, that list and an InfoDialogLambda for
 * the same fragment. Views are found through the fragment's findCachedView, and each view step is
 * skipped when the lookup returns null.
 */
package app.findings.results;

import at.valnetix.blooddonor.app.ui.findings.results.ResultsFragment;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ResourceIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the result sections and hides the "no lab" section.
 */
public final class ResultSectionsLambda extends Lambda implements Function1 {
    public final ResultsFragment fragment;

    @Override
    public Object invoke(Object sectionsArg) {
        Map sections = (Map) sectionsArg;
        ViewGroup sectionsView = (RecyclerView) this.fragment.findCachedView(ResourceIds.resultSectionsRecyclerView);
        if (sectionsView != null) {
            sectionsView.setVisibility(View.VISIBLE);
        }
        FrameLayout noLabSection = (CardView) this.fragment.findCachedView(ResourceIds.noLabSection);
        if (noLabSection != null) {
            noLabSection.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ResourceIds.resultSectionsRecyclerView);
        if (recyclerView != null) {
            Context context = this.fragment.getContext();
            // map entries as (key, value) pairs
            List sectionList;
            // There are three cases. An empty map uses r.q.n_2.e, a single entry becomes an
            // immutable one-element list, and two or more entries are copied into an ArrayList
            // sized to the map. For example, {A=x, B=y} gives [Pair(A, x), Pair(B, y)].
            if (sections.size() != 0) {
                Iterator iterator = sections.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry first = (Map.Entry) iterator.next();
                    if (!iterator.hasNext()) {
                        Object key = first.getKey();
                        Object value = first.getValue();
                        sectionList = Collections.singletonList(new Pair<>(key, value));
                    } else {
                        int size = sections.size();
                        ArrayList pairs = new ArrayList<>(size);
                        Object key = first.getKey();
                        Object value = first.getValue();
                        pairs.add(new Pair(key, value));
                        // A do-while fits here because the hasNext check above already confirmed
                        // that a second entry exists.
                        do {
                            Map.Entry next = (Map.Entry) iterator.next();
                            Object nextKey = next.getKey();
                            Object nextValue = next.getValue();
                            pairs.add(new Pair(nextKey, nextValue));
                        } while (iterator.hasNext());
                        sectionList = pairs;
                    }
                } else {
                    sectionList = r.q.n_2.e;
                }
            } else {
                sectionList = r.q.n_2.e;
            }
            ResultsFragment fragment = this.fragment;
            // The dialog lambda reads the fragment's context when it is invoked, not now. A call
            // made after the fragment has lost its context therefore shows nothing.
            InfoDialogLambda onInfoClick = new InfoDialogLambda(fragment);
            recyclerView.setAdapter(new ResultSectionAdapter(context, sectionList, onInfoClick));
        }
        return Unit.INSTANCE;
    }

    public ResultSectionsLambda(ResultsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
