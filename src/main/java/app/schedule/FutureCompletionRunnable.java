package app.schedule;

import java.util.concurrent.CancellationException;

// Resumes a continuation with the outcome of a future.
public final class FutureCompletionRunnable implements Runnable {
    public final s.a.g continuation;
    public final o.e.b.a.a.a future;

    public FutureCompletionRunnable(final s.a.g continuation, final o.e.b.a.a.a future) {
        this.continuation = continuation;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            this.continuation.e(this.future.get());
        } catch (final Throwable t) {
            // The cause is reported when present, else the throwable itself; a
            // CancellationException without a cause is passed on as is.
            Throwable cause = t.getCause();
            if (cause == null) {
                cause = t;
            }
            // The test is on t, not on the unwrapped cause; only cancellation goes to l, which
            // needs an s.a.h at runtime.
            if (t instanceof CancellationException) {
                ((s.a.h) this.continuation).l(cause);
            }
            else {
                // Every other failure is wrapped in r.h before going to e.
                this.continuation.e(new r.h(cause));
            }
        }
    }
}
