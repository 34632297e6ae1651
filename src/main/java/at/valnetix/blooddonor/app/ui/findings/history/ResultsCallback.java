/*
 * Callback that loadHistory gives to AvailableFindingsLoader; it sets up the parameter spinner
 * from the list it receives. A non-empty list gets a ParameterSpinnerAdapter, the fragment as
 * selection listener and an immediate history load for the first entry through a
 * HistoryResultCallback. An empty list, a first entry without a code or a missing presenter shows
 * the no-data panel and hides progress.
 */
package at.valnetix.blooddonor.app.ui.findings.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.List;

import app.common.ResourceIds;
import app.ui.findings.history.view.HistoryResultCallback;
import app.ui.findings.history.view.LoggingPresenter;
import app.ui.findings.history.view.HistoryLoader;
import app.ui.findings.history.view.ParameterSpinnerAdapter;
import at.valnetix.blooddonor.app.ui.findings.history.spinner.SpinnerDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.e.c.a.g0.s0;

public final class ResultsCallback extends Lambda<Unit> implements Function1<List, Unit> {
  public final View view;
  public final HistoryFragment fragment;

  @Override
  public Unit invoke(List list) {
    // The list must be non-null, since isEmpty is called on it directly.
    boolean hasItems = !list.isEmpty();
    View rootView = this.view;
    HistoryFragment historyFragment = this.fragment;
    if (hasItems) {
      ParameterSpinnerAdapter adapter = new ParameterSpinnerAdapter(rootView.getContext(), list);
      Spinner spinner = (Spinner)historyFragment._$_findCachedViewById(ResourceIds.history_spinner);
      if (spinner != null) {
        spinner.setAdapter(adapter);
      }

      spinner = (Spinner)historyFragment._$_findCachedViewById(ResourceIds.history_spinner);
      if (spinner != null) {
        spinner.setOnItemSelectedListener(historyFragment);
      }

      // Assumes element 0 is a SpinnerDisplayModel; any other type makes this cast throw
      // ClassCastException.
      String paramCode = ((SpinnerDisplayModel)list.get(0)).code;
      // Breaking out of this block once a loader is handed over skips the no-data fallback at its
      // end; every other path falls through to it.
      loadFirstParameter: {
        if (paramCode != null) {
          LoggingPresenter presenter = historyFragment.getPresenter();
          Unit launched = null;
          if (presenter != null) {
            HistoryResultCallback callback = new HistoryResultCallback(historyFragment);
            s0.o0(presenter.mainScope, null, null, new HistoryLoader(presenter, paramCode, callback, null), 3, null);
            launched = Unit.INSTANCE;
          }

          if (launched != null) {
            break loadFirstParameter;
          }
        }

        LinearLayout noDataView = (LinearLayout)historyFragment._$_findCachedViewById(ResourceIds.no_data_visible);
        if (noDataView != null) {
          noDataView.setVisibility(View.VISIBLE);
        }

        HistoryFragment.scheduleRefresh(historyFragment);
      }
    }

    // Kept apart from the branch above, so an empty list ends with the no-data panel shown and
    // progress hidden.
    if (!hasItems) {
      LinearLayout noDataView = (LinearLayout)this.fragment._$_findCachedViewById(ResourceIds.no_data_visible);
      if (noDataView != null) {
        noDataView.setVisibility(View.VISIBLE);
      }

      HistoryFragment.scheduleRefresh(this.fragment);
    }

    return Unit.INSTANCE;
  }

  public ResultsCallback(View view, HistoryFragment fragment) {
    super(1);
    this.view = view;
    this.fragment = fragment;
  }
}
