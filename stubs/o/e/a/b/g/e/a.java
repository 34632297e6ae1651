// Stand-in: o.e.a.b.g.e.a is the Maps SDK's remote map-view delegate (a binder proxy) under its ProGuard name; e() = obtain the call's
// Parcel, h(code, data) = transact: 4 onPause, 5 onDestroy, 6 onLowMemory, recorded on the map view's delegate.
package o.e.a.b.g.e;

import android.os.Parcel;

import o.e.a.b.i.u_2;

public final class a {
    private final u_2 delegate;

    public a(u_2 delegate) {
        this.delegate = delegate;
    }

    public Parcel e() {
        return Parcel.obtain();
    }

    public void h(int code, Parcel data) {
        data.recycle();
        delegate.lifecycle = code == 4 ? "paused" : code == 5 ? "destroyed" : delegate.lifecycle;
    }
}
