// Adapter: l.x.a.g is androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme under its ProGuard name; e_2 names its Tink key template (the library's scheme name).
package l.x.a;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class g {
    public static final g AES256_GCM = new g(EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

    public final EncryptedSharedPreferences.PrefValueEncryptionScheme real;
    public final String e_2;

    private g(EncryptedSharedPreferences.PrefValueEncryptionScheme real) {
        this.real = real;
        this.e_2 = real.name();
    }
}
