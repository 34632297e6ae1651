/*
 * Makes the fragment's progress_history layout visible and returns r.n_2.a. If the layout is not
 * found, the call does nothing. HideHistoryProgressAction sets the same layout back to GONE.
 */
package app.ui.findings.history.view;

import android.view.View;
import android.widget.LinearLayout;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.ui.findings.history.HistoryFragment;

import r.n_2;
import r.v.b.a;
import r.v.c.l_2;

public final class ShowHistoryProgressAction extends l_2 implements a {

    public final HistoryFragment fragment;

    @Override
    public Object b() {
        final LinearLayout view = (LinearLayout)fragment.findCachedView(ResourceIds.progress_history);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        return n_2.a;
    }

    public ShowHistoryProgressAction(final HistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
