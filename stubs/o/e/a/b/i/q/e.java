// Stand-in: o.e.a.b.i.q.e is the Maps SDK's RuntimeRemoteException under its ProGuard name.
package o.e.a.b.i.q;

import android.os.RemoteException;

public final class e extends RuntimeException {
    public e(RemoteException cause) {
        super(cause);
    }
}
