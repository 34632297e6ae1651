/*
 * Koin definition that assembles a new BiometricsPresenterImpl from six scope lookups:
 * AppInitializer, AccountManager, TokenManager, the unqualified SharedPreferences, and two
 * CoroutineScopes told apart by the StorageKeys.uiKey and ioKey qualifiers. Lookups run in
 * argument order, so a missing definition stops the build at the first type that cannot be
 * resolved.
 */
package app.di;

import android.content.SharedPreferences;

import app.biometric.crypto.AccountManager;
import app.biometric.prompt.BiometricsPresenterImpl;
import app.init.AppInitializer;
import app.session.store.TokenManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserStorageFactory extends Lambda implements Function2 {
    public static final UserStorageFactory INSTANCE = new UserStorageFactory();

    public UserStorageFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        AppInitializer appInitializer = (AppInitializer) scope.get(Reflection.getOrCreateKotlinClass(AppInitializer.class), null, null);
        AccountManager accountManager = (AccountManager) scope.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null);
        TokenManager tokenManager = (TokenManager) scope.get(Reflection.getOrCreateKotlinClass(TokenManager.class), null, null);
        SharedPreferences sharedPreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        w.d.b.k.a uiKey = StorageKeys.uiKey;
        // The uiKey scope goes in the fifth constructor slot and the ioKey scope in the sixth;
        // both are CoroutineScope, so only argument order keeps them apart.
        kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), uiKey, null);
        w.d.b.k.a ioKey = StorageKeys.ioKey;
        // The trailing null fills the seventh position, and 64 is 1 << 6, the bit for that
        // position counting from zero.
        return new BiometricsPresenterImpl(appInitializer, accountManager, tokenManager, sharedPreferences, appScope, (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), ioKey, null), null, 64);
    }
}
