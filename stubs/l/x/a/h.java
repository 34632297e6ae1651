// Adapter: l.x.a.h is androidx.security.crypto.EncryptedSharedPreferences under its ProGuard name, built from the code's own
// keysets (its constructor is package-private there, so it is reached reflectively); every call goes to the real one.
package l.x.a;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;

public final class h implements SharedPreferences {
    public final SharedPreferences real;

    public h(String fileName, String masterKeyAlias, SharedPreferences preferences, o.e.c.a.a valueAead, o.e.c.a.c keyAead) {
        try {
            Constructor<EncryptedSharedPreferences> constructor = EncryptedSharedPreferences.class.getDeclaredConstructor(
                    String.class, String.class, SharedPreferences.class,
                    com.google.crypto.tink.Aead.class, com.google.crypto.tink.DeterministicAead.class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(fileName, masterKeyAlias, preferences, valueAead.real, keyAead.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Map<String, ?> getAll() { return real.getAll(); }
    @Override public String getString(String key, String defValue) { return real.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return real.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return real.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return real.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return real.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return real.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return real.contains(key); }
    @Override public Editor edit() { return real.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { real.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { real.unregisterOnSharedPreferenceChangeListener(l); }
}
