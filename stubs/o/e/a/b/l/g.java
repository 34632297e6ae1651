// Adapter: o.e.a.b.l.g is gms tasks' OnSuccessListener under its ProGuard name (the code writes it as a lambda).
package o.e.a.b.l;

import com.google.android.gms.tasks.OnSuccessListener;

public interface g<T> extends OnSuccessListener<T> {
}
