// Adapter: o.e.a.b.l.i0 is gms tasks' task implementation under its ProGuard name; e = addOnSuccessListener, d = addOnFailureListener.
package o.e.a.b.l;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class i0<T> extends j<T> {
    public i0(Task<T> real) {
        super(real);
    }

    public i0<T> e(Executor executor, OnSuccessListener<? super T> listener) {
        real.addOnSuccessListener(executor, listener);
        return this;
    }

    public i0<T> d(Executor executor, OnFailureListener listener) {
        real.addOnFailureListener(executor, listener);
        return this;
    }
}
