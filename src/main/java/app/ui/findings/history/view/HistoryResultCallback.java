/*
 * Receives a HistoryModel and switches the fragment's history screen between its chart and its
 * empty state. With data, it first hands a RecordScoringCoroutine for ScoringEvent.OPEN_RESULT to
 * s0.o0. It then shows the history view, hides the no-data layout, schedules a refresh, shows the
 * rotate-screen hint and finally passes the model to the view. Without data, it only shows the
 * no-data layout and schedules a refresh, leaving the history view's visibility as it was.
 */
package app.ui.findings.history.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.barcode.coroutine.RecordScoringCoroutine;

import app.common.ResourceIds;

import app.scoring.ScoringEvent;

import at.valnetix.blooddonor.app.ui.findings.history.HistoryFragment;
import at.valnetix.blooddonor.app.ui.findings.history.platform.ResultHistoryView;

import app.common.AppUtilsKt;

import o.e.c.a.g0.s0;

import r.n_2;

public final class HistoryResultCallback extends r.v.c.l_2 implements r.v.b.l_2 {

    public final HistoryFragment fragment;

    @Override
    public Object j(final Object o) {
        final HistoryModel model = (HistoryModel) o;
        if (AppUtilsKt.hasData(model)) {
            ScoringEvent event = ScoringEvent.OPEN_RESULT;
            s0.o0(s0.c(), null, null, new RecordScoringCoroutine(event, null), 3, null);
            final ResultHistoryView historyView = (ResultHistoryView) fragment.findCachedView(ResourceIds.history_view);
            if (historyView != null) {
                historyView.setVisibility(View.VISIBLE);
            }

            final LinearLayout view = (LinearLayout) fragment.findCachedView(ResourceIds.no_data_visible);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            // scheduleRefresh is called in both branches, so every delivered model triggers one,
            // whether or not it has data.
            HistoryFragment.scheduleRefresh(fragment);
            final TextView rotateScreen = (TextView) fragment.findCachedView(ResourceIds.rotateScreenHint);
            if (rotateScreen != null) {
                rotateScreen.setVisibility(View.VISIBLE);
            }
            // The view is looked up again before setData; if it is not found, the model is dropped
            // without error.
            final ResultHistoryView historyView2 = (ResultHistoryView) fragment.findCachedView(ResourceIds.history_view);
            if (historyView2 != null) {
                historyView2.setData(model);
            }

        } else {
            final LinearLayout view = (LinearLayout) fragment.findCachedView(ResourceIds.no_data_visible);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            HistoryFragment.scheduleRefresh(fragment);
        }

        return n_2.a;
    }

    public HistoryResultCallback(final HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
