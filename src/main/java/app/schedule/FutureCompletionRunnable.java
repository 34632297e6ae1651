/*
 * Bridges a Guava ListenableFuture to a coroutine; if run is called before the future completes,
 * get blocks the running thread until it does.
 */
package app.schedule;

import java.util.concurrent.CancellationException;

// Resumes a continuation with the outcome of a future.
public final class FutureCompletionRunnable implements Runnable {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final com.google.common.util.concurrent.ListenableFuture future;

    public FutureCompletionRunnable(final kotlinx.coroutines.CancellableContinuation continuation, final com.google.common.util.concurrent.ListenableFuture future) {
        this.continuation = continuation;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            this.continuation.resumeWith(this.future.get());
        } catch (final Throwable t) {
            // get wraps failures in ExecutionException, so the cause is unwrapped; a throwable
            // without a cause is used as it is.
            Throwable cause = t.getCause();
            if (cause == null) {
                cause = t;
            }
            // Cancellation is tested on the thrown exception, not on its cause, and cancels the
            // continuation instead of failing it.
            if (t instanceof CancellationException) {
                this.continuation.cancel(cause);
            }
            else {
                this.continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
            }
        }
    }
}
