/*
 * Builds a BiometricKeyManager from six collaborators. Each one is resolved from the Koin scope
 * passed to i by class alone, with no qualifier and no parameters.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import app.cryptography.CipherCrypto;
import app.json.JsonConverter;
import app.security.biometric.BiometricStorage;
import app.biometric.crypto.BiometricKeyManager;
import app.core.usecase.login.LoginUseCaseImpl;

public final class ApplicationServiceFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    /**
     * Shared instance of this factory. The class declares no fields of its own, so one object can
     * serve every lookup.
     */
    public static final ApplicationServiceFactory INSTANCE = new ApplicationServiceFactory();

    public ApplicationServiceFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // Java evaluates the arguments left to right, so the scope is queried in constructor
        // order. LoginUseCaseImpl is requested by its concrete class rather than an interface.
        return new BiometricKeyManager((Context) scope.get(r.v.c.u_2.a(Context.class), null, null), (CipherCrypto) scope.get(r.v.c.u_2.a(CipherCrypto.class), null, null), (SharedPreferences) scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null), (LoginUseCaseImpl) scope.get(r.v.c.u_2.a(LoginUseCaseImpl.class), null, null), (BiometricStorage) scope.get(r.v.c.u_2.a(BiometricStorage.class), null, null), (JsonConverter) scope.get(r.v.c.u_2.a(JsonConverter.class), null, null));
    }
}
