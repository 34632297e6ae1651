/*
 * Implements f by passing RatingNeverClickedAction.INSTANCE to ViewUtils.runSafely each time f is
 * called.
 */
package app.ui.home.dashboard;

import app.common.result.ui.ViewUtils;
import o.g.a.d.f;

public final class RatingNeverClickedCallback implements f {
    @Override
    public void f() {
        ViewUtils.runSafely(RatingNeverClickedAction.INSTANCE);
    }
}
