// Adapter: o.e.a.b.l.f is gms tasks' OnFailureListener under its ProGuard name; c(e) is onFailure(e).
package o.e.a.b.l;

import com.google.android.gms.tasks.OnFailureListener;

public interface f extends OnFailureListener {
    void c(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        c(exception);
    }
}
