package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EncryptedPrefsFactory extends Lambda implements Function2 {
    public static final EncryptedPrefsFactory INSTANCE = new EncryptedPrefsFactory();

    public EncryptedPrefsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Context appContext = s.b.j.b.g(scope).getApplicationContext();
        l.x.a.i masterKeyBuilder = new l.x.a.i(appContext, "shared-prefs-master-key");
        masterKeyBuilder.b(l.x.a.j.AES256_GCM);
        masterKeyBuilder.d = true;
        l.x.a.k_2 masterKey = masterKeyBuilder.a();
        Context context = s.b.j.b.g(scope).getApplicationContext();
        l.x.a.f keyScheme = l.x.a.f.AES256_SIV;
        l.x.a.g valueScheme = l.x.a.g.AES256_GCM;
        // The alias comes from the built master key, so the master key must exist before either
        // keyset is built; both keysets use this same alias.
        String masterKeyAlias = masterKey.a_3;
        o.e.c.a.z.d.a();
        o.e.c.a.y.a.a();
        Context applicationContext = context.getApplicationContext();
        // keyset that encrypts the preference keys
        o.e.c.a.a0.a.b keyKeysetBuilder = new o.e.c.a.a0.a.b();
        keyKeysetBuilder.f = keyScheme.e_2;
        keyKeysetBuilder.e(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "secured-prefs");
        keyKeysetBuilder.d("android-keystore://" + masterKeyAlias);
        o.e.c.a.j keyKeyset = keyKeysetBuilder.a().c();
        // keyset that encrypts the preference values
        o.e.c.a.a0.a.b valueKeysetBuilder = new o.e.c.a.a0.a.b();
        valueKeysetBuilder.f = valueScheme.e_2;
        valueKeysetBuilder.e(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "secured-prefs");
        valueKeysetBuilder.d("android-keystore://" + masterKeyAlias);
        o.e.c.a.j valueKeyset = valueKeysetBuilder.a().c();
        o.e.c.a.c keyCipher = keyKeyset.b(o.e.c.a.c.class);
        o.e.c.a.a valueCipher = valueKeyset.b(o.e.c.a.a.class);
        // Mode 0 is Context.MODE_PRIVATE; the value cipher comes before the key cipher in the
        // argument list.
        return new l.x.a.h("secured-prefs", masterKeyAlias, applicationContext.getSharedPreferences("secured-prefs", 0), valueCipher, keyCipher);
    }
}
