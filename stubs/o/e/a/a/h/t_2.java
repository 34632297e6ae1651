// Adapter: o.e.a.a.h.t_2 is an R8-merged host of gms statics: s = Preconditions.checkNotNull, l = Preconditions.checkArgument,
// u0 = Tasks.forException, V0 = CameraUpdateFactory.newLatLngBounds (of the map stand-in o.e.a.b.i.i).
package o.e.a.a.h;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Tasks;

import o.e.a.b.i.i;
import o.e.a.b.l.i0;

public final class t_2 {
    private t_2() {
    }

    public static <T> T s(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void l(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    public static <T> i0<T> u0(Exception exception) {
        return new i0<>(Tasks.forException(exception));
    }

    /**
     * This never fails, whereas the library's newLatLngBounds throws if the Maps SDK has not been
     * initialized.
     */
    public static i.CameraUpdate V0(LatLngBounds bounds, int padding) {
        return new i.CameraUpdate(bounds, padding);
    }
}
