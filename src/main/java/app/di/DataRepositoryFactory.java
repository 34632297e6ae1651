/*
 * Koin definition that ignores its scope and parameters and returns a new AesCrypto on every
 * invocation, taking no dependencies from the scope.
 */
package app.di;

import app.cryptography.AesCrypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DataRepositoryFactory extends Lambda implements Function2 {
    public static final DataRepositoryFactory INSTANCE = new DataRepositoryFactory();

    public DataRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new AesCrypto();
    }
}
