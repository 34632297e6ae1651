/*
 * Builds a RegisteredEmailRepository from three dependencies resolved out of the Koin scope by
 * type alone; AppModule names this object as the definition for RegisteredEmailRepository.
 */
package app.di;

import android.content.SharedPreferences;
import app.communication.account.AccountService;
import app.registration.email.RegisteredEmailRepository;
import app.validation.email.EmailValidationService;

public final class PrefsRepositoryFactory extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final PrefsRepositoryFactory INSTANCE = new PrefsRepositoryFactory();

    public PrefsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object i(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        // Java evaluates the arguments left to right; if any of the three types cannot be
        // resolved, get fails before the repository is constructed.
        return new RegisteredEmailRepository((EmailValidationService) $this$single.get(r.v.c.u_2.a(EmailValidationService.class), null, null), (AccountService) $this$single.get(r.v.c.u_2.a(AccountService.class), null, null), (SharedPreferences) $this$single.get(r.v.c.u_2.a(SharedPreferences.class), null, null));
    }
}
