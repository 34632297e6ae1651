/*
 * Shows a HistoryModel on the fragment's history screen. With data, it makes the history view
 * visible, hides the no-data layout, sets the toolbar title to the general history text and then
 * hands the model to the history view. Without data, it only shows the no-data layout and leaves
 * the history view and toolbar untouched. Unlike HistoryResultCallback, it records no scoring
 * event and schedules no refresh.
 */
package app.ui.findings.history.view;

import android.view.View;
import android.widget.LinearLayout;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.findings.history.HistoryFragment;
import at.valnetix.blooddonor.app.ui.findings.history.platform.ResultHistoryView;

import com.google.android.material.appbar.MaterialToolbar;

import app.common.AppUtilsKt;

import r.n_2;
import r.v.b.a;
import r.v.c.l_2;

public final class ShowHistoryViewAction extends l_2 implements a {
    public final HistoryModel model;
    public final HistoryFragment fragment;

    @Override
    public Object b() {

        if (AppUtilsKt.hasData(model)) {
            final ResultHistoryView historyView = (ResultHistoryView)fragment.findCachedView(ResourceIds.history_view);
            if (historyView != null) {
                historyView.setVisibility(View.VISIBLE);
            }

            final LinearLayout view = (LinearLayout)fragment.findCachedView(ResourceIds.no_data_visible);
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            final MaterialToolbar toolbar = (MaterialToolbar)fragment.findCachedView(ResourceIds.toolbarHistory);
            if (toolbar != null) {
                // The title is whatever fragment.c0 returns for general_history_text.
                toolbar.setTitle(fragment.c0(R.string.general_history_text));
            }
            final ResultHistoryView historyView2 = (ResultHistoryView)fragment.findCachedView(ResourceIds.history_view);
            if (historyView2 != null) {
                // setData runs last, after the view has already been made visible.
                historyView2.setData(model);
            }

        } else {
            final LinearLayout view = (LinearLayout)fragment.findCachedView(ResourceIds.no_data_visible);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        return n_2.a;
    }

    public ShowHistoryViewAction(final HistoryModel model, final HistoryFragment fragment) {
        super(0);
        this.model = model;
        this.fragment = fragment;
    }
}
