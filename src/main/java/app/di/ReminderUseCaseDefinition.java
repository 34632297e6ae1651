/*
 * Assembles a BiometricUseCase for Koin from two qualified Crypto bindings, a CipherCrypto,
 * SharedPreferences, a SecureStorageService and a JsonConverter, all read from the calling scope.
 */
package app.di;

import android.content.SharedPreferences;

import app.cryptography.CipherCrypto;
import app.cryptography.Crypto;
import app.json.JsonConverter;
import app.security.biometric.BiometricUseCase;
import app.core.service.storage.secure.SecureStorageService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ReminderUseCaseDefinition extends Lambda<BiometricUseCase> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, BiometricUseCase> {
    public static final ReminderUseCaseDefinition INSTANCE = new ReminderUseCaseDefinition();

    public ReminderUseCaseDefinition() {
        super(2);
    }

    @Override
    public BiometricUseCase invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Crypto is requested twice with the same type, first under rsaKey and then under aesKey.
        // Only the qualifiers decide which implementation fills each of the first two slots, so
        // swapping them would still compile but hand over the other one. The remaining four
        // lookups are unqualified.
        return new BiometricUseCase((Crypto) scope.get(Reflection.getOrCreateKotlinClass(Crypto.class), QualifierKeys.rsaKey, null), (Crypto) scope.get(Reflection.getOrCreateKotlinClass(Crypto.class), QualifierKeys.aesKey, null), (CipherCrypto) scope.get(Reflection.getOrCreateKotlinClass(CipherCrypto.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (SecureStorageService) scope.get(Reflection.getOrCreateKotlinClass(SecureStorageService.class), null, null), (JsonConverter) scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null));
    }
}
