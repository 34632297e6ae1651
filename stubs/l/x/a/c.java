// Adapter: l.x.a.c is androidx.security.crypto.EncryptedFile.FileEncryptionScheme under its ProGuard name; e_2 names its Tink key template (the library's scheme name).
package l.x.a;

import androidx.security.crypto.EncryptedFile;

public final class c {
    public static final c AES256_GCM_HKDF_4KB = new c(EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB);

    public final EncryptedFile.FileEncryptionScheme real;
    public final String e_2;

    private c(EncryptedFile.FileEncryptionScheme real) {
        this.real = real;
        this.e_2 = real.name();
    }
}
