/*
 * Implements f by running LaterClickedAction.INSTANCE through ViewUtils.runSafely each time f is
 * called.
 */
package app.ui.home.dashboard;

import app.common.result.ui.ViewUtils;
import o.g.a.d.f;

public final class LaterClickedCallback implements f {
    @Override
    public void f() {
        ViewUtils.runSafely(LaterClickedAction.INSTANCE);
    }
}
