// Adapter: l.x.a.k_2 is androidx.security.crypto.MasterKey under its ProGuard name; a_3 is its key alias.
package l.x.a;

import androidx.security.crypto.MasterKey;

public final class k_2 {
    public final MasterKey real;
    public final String a_3;

    k_2(MasterKey real, String alias) {
        this.real = real;
        this.a_3 = alias;
    }
}
