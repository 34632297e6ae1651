/*
 * Constructs a LoginAndSecurityPresenterImpl for Koin from eight scope lookups. Six are
 * unqualified: AccountManager, RecoveryKeyStore, LoginUseCaseImpl, RegisteredEmailRepository,
 * TokenManager and BiometricsPresenter. Two qualified coroutine scopes follow them.
 * RecoveryKeyStore is the type PreferenceStoreDefinition produces, so building this presenter may
 * run that definition too, and it in turn needs an AccountManagementService and SharedPreferences.
 */
package app.di;

import app.session.store.TokenManager;
import app.biometric.crypto.AccountManager;
import app.registration.email.RegisteredEmailRepository;
import app.core.usecase.login.LoginUseCaseImpl;
import app.recovery.usecase.RecoveryKeyStore;
import app.biometric.prompt.BiometricsPresenter;
import app.ui.settings.security.coroutines.LoginAndSecurityPresenterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScheduleViewModelDefinition extends Lambda<LoginAndSecurityPresenterImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, LoginAndSecurityPresenterImpl> {
    /**
     * Stateless shared instance, so every registration can reuse one object.
     */
    public static final ScheduleViewModelDefinition INSTANCE = new ScheduleViewModelDefinition();

    /**
     * The arity given to Lambda is 2, matching the two arguments of invoke.
     */
    public ScheduleViewModelDefinition() {
        super(2);
    }

    /**
     * invoke never reads its ParametersHolder, so callers cannot supply constructor values at
     * resolution time; every argument must be bound in the scope.
     */
    @Override
    public LoginAndSecurityPresenterImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // RecoveryKeyStore and LoginUseCaseImpl are requested by concrete class. The two kotlinx.coroutines.CoroutineScope
        // values come uiKey first, then ioKey, and share a type. The trailing null, 256 defaults
        // the ninth parameter, since 256 is 1 << 8.
        return new LoginAndSecurityPresenterImpl((AccountManager) scope.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (RecoveryKeyStore) scope.get(Reflection.getOrCreateKotlinClass(RecoveryKeyStore.class), null, null), (LoginUseCaseImpl) scope.get(Reflection.getOrCreateKotlinClass(LoginUseCaseImpl.class), null, null), (RegisteredEmailRepository) scope.get(Reflection.getOrCreateKotlinClass(RegisteredEmailRepository.class), null, null), (TokenManager) scope.get(Reflection.getOrCreateKotlinClass(TokenManager.class), null, null), (BiometricsPresenter) scope.get(Reflection.getOrCreateKotlinClass(BiometricsPresenter.class), null, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.uiKey, null), (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), QualifierKeys.ioKey, null), null, 256);
    }
}
