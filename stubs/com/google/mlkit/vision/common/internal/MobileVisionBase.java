// Stand-in: com.google.mlkit.vision.common.internal.MobileVisionBase of ML Kit (not served): e = closed flag, h = executor,
// f_2.a(executor, call, token) = run the detection as a gms Task, g_2.a = cancellation token.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import o.e.a.b.l.i0;

public class MobileVisionBase {
    public final AtomicBoolean e = new AtomicBoolean();
    public final Queue f_2 = new Queue();
    public final Executor h;
    public final Cancel g_2 = new Cancel();
    public final Function<o.e.g.b.b.a, ?> task;

    public MobileVisionBase(Function<o.e.g.b.b.a, ?> task, Executor executor) {
        this.task = task;
        this.h = executor;
    }

    public void close() {
        // Only sets the flag; ML Kit's close also cancels pending detections through the
        // cancellation token.
        e.set(true);
    }

    public static final class Queue {
        public <T> i0<T> a(Executor executor, Callable<T> call, CancellationToken token) {
            return new i0<>(Tasks.call(executor, call));
        }
    }

    public static final class Cancel {
        public final CancellationToken a = new CancellationTokenSource().getToken();
    }
}
