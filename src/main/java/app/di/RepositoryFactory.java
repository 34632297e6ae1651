/*
 * Koin definition that resolves the SecureStorageService from the scope and wraps it in a new
 * UserDataStore on each call.
 */
package app.di;

import app.core.service.storage.secure.SecureStorageService;
import app.usecase.user.UserDataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // The lookup has no qualifier or parameters, so exactly this unqualified
        // SecureStorageService definition must exist in the scope's graph.
        return new UserDataStore((SecureStorageService) scope.get(Reflection.getOrCreateKotlinClass(SecureStorageService.class), null, null));
    }
}
