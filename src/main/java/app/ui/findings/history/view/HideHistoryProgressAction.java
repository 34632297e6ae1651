/*
 * Hides the given fragment's progress_history layout by setting it to GONE, so it takes no space,
 * and returns r.n_2.a.
 */
package app.ui.findings.history.view;

import android.view.View;
import android.widget.LinearLayout;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.ui.findings.history.HistoryFragment;

import r.n_2;
import r.v.b.a;
import r.v.c.l_2;

public final class HideHistoryProgressAction extends l_2 implements a {

    public final HistoryFragment fragment;

    @Override
    public Object b() {
        final LinearLayout progressHistory = (LinearLayout)fragment.findCachedView(ResourceIds.progress_history);
        // A null lookup result is skipped and the screen stays unchanged, so calling this twice
        // does no harm.
        if (progressHistory != null) {
            progressHistory.setVisibility(View.GONE);
        }
        return n_2.a;
    }

    public HideHistoryProgressAction(final HistoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
