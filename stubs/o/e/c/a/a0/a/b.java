// Adapter: o.e.c.a.a0.a.b is Tink's AndroidKeysetManager.Builder under its ProGuard name; f = key template (by name), e = withSharedPref, d = withMasterKeyUri, a() = build, and a().c() = getKeysetHandle.
package o.e.c.a.a0.a;

import android.content.Context;

import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class b {
    private final AndroidKeysetManager.Builder real = new AndroidKeysetManager.Builder();
    public String f;

    public b e(Context context, String keysetName, String prefFileName) {
        try {
            real.withSharedPref(context, keysetName, prefFileName);
        } catch (Exception e) {
            throw b.<RuntimeException>sneaky(e);
        }
        return this;
    }

    public b d(String masterKeyUri) {
        real.withMasterKeyUri(masterKeyUri);
        return this;
    }

    public Manager a() {
        try {
            return new Manager(real.withKeyTemplate(KeyTemplates.get(f)).build());
        } catch (Exception e) {
            throw b.<RuntimeException>sneaky(e);
        }
    }

    public static final class Manager {
        public final AndroidKeysetManager real;

        Manager(AndroidKeysetManager real) {
            this.real = real;
        }

        public o.e.c.a.j c() {
            try {
                return new o.e.c.a.j(real.getKeysetHandle());
            } catch (Exception e) {
                throw b.<RuntimeException>sneaky(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
