// Adapter: o.f.a.b is RootBeer's com.scottyab.rootbeer.RootBeer under its ProGuard name; d = setLogging, c() = isRooted(). The library's
// own isRooted runs; only its checks that would read the host running Robolectric instead of the device (su/magisk on the host's PATH,
// `which su`, the host's mount table) look at the device's usual places for an su binary instead, as the library's path list has them.
package o.f.a;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import java.io.File;

public class b extends RootBeer {
    private static final String[] DEVICE_PATHS = {"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"};

    public b(Context context) {
        super(context);
    }

    public void d(boolean logging) {
        setLogging(logging);
    }

    public boolean c() {
        return isRooted();
    }

    @Override
    public boolean checkForBinary(String name) {
        for (String path : DEVICE_PATHS) {
            if (new File(path, name).exists()) return true;
        }
        return false;
    }

    @Override
    public boolean checkSuExists() {
        return checkForBinary("su");
    }

    @Override
    public boolean checkForRWPaths() {
        // This is always false here, whereas RootBeer's own check reads the mount table for system
        // paths that are mounted read-write.
        return false;
    }
}
