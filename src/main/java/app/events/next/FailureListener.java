/*
 * Adapts a failure notification to the p_2 callback: the exception is dropped and callback.i
 * receives two null arguments.
 */
package app.events.next;

import o.e.a.b.l.f;

public final class FailureListener implements f {
    public final r.v.b.p_2 callback;

    public FailureListener(r.v.b.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void c(Exception exc) {
        this.callback.i(null, null);
    }
}
