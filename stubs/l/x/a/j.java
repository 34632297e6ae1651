// Adapter: l.x.a.j is androidx.security.crypto.MasterKey.KeyScheme under its ProGuard name.
package l.x.a;

import androidx.security.crypto.MasterKey;

public final class j {
    public static final MasterKey.KeyScheme AES256_GCM = MasterKey.KeyScheme.AES256_GCM;

    private j() {
    }
}
