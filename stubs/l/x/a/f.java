// Adapter: l.x.a.f is androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme under its ProGuard name; e_2 names its Tink key template (the library's scheme name).
package l.x.a;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class f {
    public static final f AES256_SIV = new f(EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV);

    public final EncryptedSharedPreferences.PrefKeyEncryptionScheme real;
    public final String e_2;

    private f(EncryptedSharedPreferences.PrefKeyEncryptionScheme real) {
        this.real = real;
        this.e_2 = real.name();
    }
}
