// Adapter: o.e.a.b.l.j is gms tasks' Task under its ProGuard name, carrying the real task; k() = isSuccessful(), i() = getResult().
package o.e.a.b.l;

import com.google.android.gms.tasks.Task;

public class j<T> {
    public final Task<T> real;

    public j(Task<T> real) {
        this.real = real;
    }

    public boolean k() {
        return real.isSuccessful();
    }

    public T i() {
        return real.getResult();
    }
}
