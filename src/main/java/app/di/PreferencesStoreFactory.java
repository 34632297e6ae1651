/*
 * Koin definition that builds a KeystoreCrypto around the unqualified SharedPreferences from the
 * scope, returning a new instance on each call.
 */
package app.di;

import android.content.SharedPreferences;

import app.cryptography.KeystoreCrypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferencesStoreFactory extends Lambda implements Function2 {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    public PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // No qualifier is passed, so this gets whichever SharedPreferences definition is
        // registered without one.
        return new KeystoreCrypto((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
