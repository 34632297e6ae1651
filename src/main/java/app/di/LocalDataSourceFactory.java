/*
 * Koin definition that ignores its scope and parameters and returns a new RsaCrypto on every
 * invocation, needing nothing from the scope.
 */
package app.di;

import app.cryptography.RsaCrypto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocalDataSourceFactory extends Lambda implements Function2 {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        return new RsaCrypto();
    }
}
