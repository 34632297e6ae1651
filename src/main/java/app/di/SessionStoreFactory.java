/*
 * Assembles a SessionRepositoryImpl from five dependencies resolved by type in the Koin scope:
 * secure storage, biometric storage, runtime storage, a JsonConverter and SharedPreferences.
 * INSTANCE is the one stateless function object registered with Koin.
 */
package app.di;

import android.content.SharedPreferences;
import app.session.store.SessionRepositoryImpl;
import app.json.JsonConverter;
import app.security.biometric.BiometricStorage;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionStoreFactory extends Lambda<SessionRepositoryImpl> implements Function2<Scope, ParametersHolder, SessionRepositoryImpl> {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public SessionStoreFactory() {
        // Arity 2 matches invoke's scope and parameters arguments, as Kotlin's Lambda base
        // requires.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public SessionRepositoryImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Arguments are resolved in the order the constructor declares them. Every lookup is
        // unqualified, so each type needs one default definition, and a missing one makes get
        // throw before the repository is built.
        return new SessionRepositoryImpl(
                (SecureStorageService) factoryOf.get(Reflection.getOrCreateKotlinClass(SecureStorageService.class), null, null),
                (BiometricStorage) factoryOf.get(Reflection.getOrCreateKotlinClass(BiometricStorage.class), null, null),
                (RuntimeStorageService) factoryOf.get(Reflection.getOrCreateKotlinClass(RuntimeStorageService.class), null, null),
                (JsonConverter) factoryOf.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null),
                (SharedPreferences) factoryOf.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
