/*
 * Builds a SettingsPresenterImpl from eight dependencies fetched by type alone and two coroutine
 * scopes told apart by the uiKey and ioKey qualifiers, all taken from the receiver cast to a Koin
 * scope. Each call makes a new presenter, and the parameters argument is never read.
 */
package app.di;

import android.content.SharedPreferences;
import app.biometric.crypto.AccountManager;
import app.core.service.storage.runtime.RuntimeStorageService;
import app.core.service.storage.secure.SecureStorageService;
import app.core.usecase.login.LoginUseCaseImpl;
import app.core.usecase.patient.PatientUseCase;
import app.recovery.usecase.RecoveryKeyStore;
import app.session.store.TokenServiceContract;
import app.ui.settings.SettingsPresenterImpl;

public final class SettingsViewModelFactory2 extends r.v.c.l_2 implements r.v.b.p_2 {
    public static final SettingsViewModelFactory2 INSTANCE = new SettingsViewModelFactory2();

    public SettingsViewModelFactory2() {
        super(2);
    }

    /**
     * Lookups run top to bottom, SharedPreferences first and the IO scope last, and one that
     * throws stops the rest. The mask 1024 is 2 to the tenth, that is 1 shifted left by 10, so
     * only the bit for the eleventh slot is set and the null there gives way to the default.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // null and 1024 are the default-arguments marker and mask: the eleventh parameter keeps its default
        return new SettingsPresenterImpl(
                (SharedPreferences) scope.get(r.v.c.u_2.a(SharedPreferences.class), null, null),
                (PatientUseCase) scope.get(r.v.c.u_2.a(PatientUseCase.class), null, null),
                (RecoveryKeyStore) scope.get(r.v.c.u_2.a(RecoveryKeyStore.class), null, null),
                (LoginUseCaseImpl) scope.get(r.v.c.u_2.a(LoginUseCaseImpl.class), null, null),
                (RuntimeStorageService) scope.get(r.v.c.u_2.a(RuntimeStorageService.class), null, null),
                (AccountManager) scope.get(r.v.c.u_2.a(AccountManager.class), null, null),
                (TokenServiceContract) scope.get(r.v.c.u_2.a(TokenServiceContract.class), null, null),
                (SecureStorageService) scope.get(r.v.c.u_2.a(SecureStorageService.class), null, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.uiKey, null),
                (kotlinx.coroutines.CoroutineScope) scope.get(r.v.c.u_2.a(kotlinx.coroutines.CoroutineScope.class), StorageKeys.ioKey, null),
                null, 1024
        );
    }
}
