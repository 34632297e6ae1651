/*
 * Adapts a success notification to the p_2 callback by calling callback.i with two null arguments.
 */
package app.events.next;

import o.e.a.b.l.d;

public final class SuccessListener implements d {
    public final r.v.b.p_2 callback;

    public SuccessListener(r.v.b.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b() {
        this.callback.i(null, null);
    }
}
