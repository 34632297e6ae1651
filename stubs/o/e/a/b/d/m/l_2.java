// Adapter: o.e.a.b.d.m.l_2 is gms basement's LibraryVersion under its ProGuard name; c is the instance, a(name) is getVersion(name).
package o.e.a.b.d.m;

import com.google.android.gms.common.internal.LibraryVersion;

public final class l_2 {
    public static final l_2 c = new l_2();

    public String a(String library) {
        return LibraryVersion.getInstance().getVersion(library);
    }
}
