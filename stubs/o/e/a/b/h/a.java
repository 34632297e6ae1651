// Stand-in: o.e.a.b.h.a is Google Play services' FusedLocationProviderClient under its ProGuard name (Google service, not rebuilt):
// the last location is the one the start or a test sets in a.location (null = unknown, as on a device without a fix).
package o.e.a.b.h;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a {
    public static volatile Location location;

    public Task<Location> getLastLocation() {
        return Tasks.forResult(location);
    }
}
