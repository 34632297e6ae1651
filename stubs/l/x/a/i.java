// Adapter: l.x.a.i is androidx.security.crypto.MasterKey.Builder under its ProGuard name; b = setKeyScheme, d = requestStrongBoxBacked flag, a() = build.
package l.x.a;

import android.content.Context;

import androidx.security.crypto.MasterKey;

public final class i {
    private final MasterKey.Builder real;
    private final String alias;
    public boolean d;

    public i(Context context, String alias) {
        standin.AndroidKeyStore.install();
        this.real = new MasterKey.Builder(context, alias);
        this.alias = alias;
    }

    public i b(MasterKey.KeyScheme scheme) {
        real.setKeyScheme(scheme);
        return this;
    }

    public k_2 a() {
        try {
            return new k_2(real.setRequestStrongBoxBacked(d).build(), alias);
        } catch (Exception e) {
            throw i.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
