/*
 * A static, unsynchronized slot for one Context. It starts as null, and whatever was set last is
 * what the check reads.
 */
package module.blood.donor.app.core.common.security;

import android.content.Context;

/**
 * The context the device security check runs with; a null context skips the check.
 */
public final class SecurityContextHolder {
    public static Context context;

    private SecurityContextHolder() {
    }
}
