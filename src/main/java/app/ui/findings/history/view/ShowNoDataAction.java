/*
 * Makes the fragment's no_data_visible layout visible and returns r.n_2.a. It touches no other
 * view, so a history view shown earlier stays visible, and a failed lookup is skipped.
 */
package app.ui.findings.history.view;

import android.view.View;
import android.widget.LinearLayout;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.ui.findings.history.HistoryFragment;

import r.n_2;
import r.v.b.a;
import r.v.c.l_2;

public final class ShowNoDataAction extends l_2 implements a {

    public final HistoryFragment fragment;

    @Override
    public Object b() {
        final LinearLayout view = (LinearLayout)fragment.findCachedView(ResourceIds.no_data_visible);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        return n_2.a;
    }

    public ShowNoDataAction(final HistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
