/*
 * Creates a RecoveryKeyService from an HttpClient, a TokenManager, a JsonConverter and a
 * SecureStorageService, each resolved by type from the Koin scope. INSTANCE is the single
 * stateless function object handed to Koin.
 */
package app.di;

import app.communication.http.HttpClient;
import account.recovery.RecoveryKeyService;
import app.session.store.TokenManager;
import app.json.JsonConverter;
import app.core.service.storage.secure.SecureStorageService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ItemSyncerFactory extends Lambda<RecoveryKeyService> implements Function2<Scope, ParametersHolder, RecoveryKeyService> {
    public static final ItemSyncerFactory INSTANCE = new ItemSyncerFactory();

    public ItemSyncerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public RecoveryKeyService invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope factoryOf = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Arguments must stay in the constructor's order. Each one is looked up without a
        // qualifier, and any lookup that finds no definition throws before the service exists.
        return new RecoveryKeyService(
                (HttpClient) factoryOf.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null),
                (TokenManager) factoryOf.get(Reflection.getOrCreateKotlinClass(TokenManager.class), null, null),
                (JsonConverter) factoryOf.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null),
                (SecureStorageService) factoryOf.get(Reflection.getOrCreateKotlinClass(SecureStorageService.class), null, null));
    }
}
