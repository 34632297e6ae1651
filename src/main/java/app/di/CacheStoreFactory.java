/*
 * Builds a LoginUseCaseImpl from shared preferences, a token service and an OTP generator, all
 * resolved from the Koin scope passed to i.
 */
package app.di;

import android.content.SharedPreferences;
import app.session.store.TokenServiceContract;
import app.session.store.TokenManagementService;
import app.core.service.otp.OtpGenerator;
import app.core.usecase.login.LoginUseCaseImpl;

public final class CacheStoreFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final CacheStoreFactory INSTANCE = new CacheStoreFactory();

    public CacheStoreFactory() {
        super(2);
    }

    @Override // r.v.b.p_2
    public Object i(Object single, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) single;
        // The token service is looked up under TokenServiceContract but cast to
        // TokenManagementService. Whatever is bound to that contract must therefore be a
        // TokenManagementService, or the cast throws ClassCastException.
        return new LoginUseCaseImpl((SharedPreferences) scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null), (TokenManagementService) scope.get(r.v.c.u_2.a(TokenServiceContract.class), null, null), (OtpGenerator) scope.get(r.v.c.u_2.a(OtpGenerator.class), null, null));
    }
}
