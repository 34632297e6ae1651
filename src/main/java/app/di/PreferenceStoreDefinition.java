/*
 * Creates a RecoveryKeyStore for Koin from an AccountManagementService and the unqualified
 * SharedPreferences in the calling scope.
 */
package app.di;

import android.content.SharedPreferences;

import account.recovery.AccountManagementService;
import app.recovery.usecase.RecoveryKeyStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PreferenceStoreDefinition extends Lambda<RecoveryKeyStore> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, RecoveryKeyStore> {
    public static final PreferenceStoreDefinition INSTANCE = new PreferenceStoreDefinition();

    public PreferenceStoreDefinition() {
        super(2);
    }

    @Override
    public RecoveryKeyStore invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // PreferencesDefinition registers SharedPreferences with no qualifier as a singleton built
        // by EncryptedPrefsFactory, so this unqualified lookup can be satisfied by that entry.
        return new RecoveryKeyStore((AccountManagementService) scope.get(Reflection.getOrCreateKotlinClass(AccountManagementService.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
