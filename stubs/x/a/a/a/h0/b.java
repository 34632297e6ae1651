// Stand-in: x.a.a.a.h0.b is MaterialShowcaseView's ViewTarget under its ProGuard name.
package x.a.a.a.h0;

import android.view.View;

import x.a.a.a.q_2;

/**
 * Only keeps the view; no position or bounds are read from it.
 */
public class b implements q_2.Target {
    public final View view;

    public b(View view) {
        this.view = view;
    }
}
