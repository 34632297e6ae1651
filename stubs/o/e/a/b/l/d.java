// Adapter: o.e.a.b.l.d is gms tasks' OnCanceledListener under its ProGuard name; b() is onCanceled().
package o.e.a.b.l;

import com.google.android.gms.tasks.OnCanceledListener;

public interface d extends OnCanceledListener {
    void b();

    @Override
    default void onCanceled() {
        b();
    }
}
