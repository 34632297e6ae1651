/*
 * Builds a LoginPresenterImpl by pulling each of its collaborators out of a Koin scope, acting as
 * a two-argument factory callback. The method i casts its first argument to the scope, asks it for
 * every constructor dependency by type, and passes the results in constructor order. Most
 * dependencies are unqualified, but the two StepRunner values and the two CoroutineScope values
 * differ only by their StorageKeys qualifiers.
 */
package app.di;

import app.device.activation.DeviceActivationRepository;
import app.patient.photo.PatientService;
import account.recovery.AccountManagementService;
import app.biometric.crypto.AccountManager;
import app.core.usecase.flow.StepRunner;
import app.core.usecase.login.LoginUseCaseImpl;
import app.recovery.usecase.RecoveryKeyStore;
import app.registration.email.RegisteredEmailRepository;
import app.tutorial.TutorialStore;
import app.biometric.prompt.BiometricsPresenter;
import app.login.presenter.LoginPresenterImpl;
import r.v.b.p_2;
import r.v.c.l_2;
import r.v.c.u_2;
import kotlinx.coroutines.CoroutineScope;

public final class CoreComponentFactory extends l_2 implements p_2 {
    /**
     * The class holds no fields besides this one, so a single shared instance can serve every
     * resolution.
     */
    public static final CoreComponentFactory INSTANCE = new CoreComponentFactory();

    public CoreComponentFactory() {
        super(2);
    }

    /**
     * Each get call passes null parameters. If any definition is missing, Koin's get throws and no
     * presenter is built.
     */
    @Override
    public final Object i(Object scope, Object parameters) {
        org.koin.core.scope.Scope scope1 = (org.koin.core.scope.Scope)scope;
        // Argument order matters: swapping the onboarding and recovery StepRunner, or the UI and
        // IO coroutine scopes, would still compile because the types match.
        org.koin.core.parameter.ParametersHolder parameters1 = (org.koin.core.parameter.ParametersHolder)parameters;
        // The trailing null and 8192 stand for a defaulted constructor parameter and its default-argument mask.
        return new LoginPresenterImpl((RegisteredEmailRepository)scope1.get(u_2.a(RegisteredEmailRepository.class), null, null), (TutorialStore)scope1.get(u_2.a(TutorialStore.class), null, null), (LoginUseCaseImpl)scope1.get(u_2.a(LoginUseCaseImpl.class), null, null), (RecoveryKeyStore)scope1.get(u_2.a(RecoveryKeyStore.class), null, null), (PatientService)scope1.get(u_2.a(PatientService.class), null, null), (DeviceActivationRepository)scope1.get(u_2.a(DeviceActivationRepository.class), null, null), (StepRunner)scope1.get(u_2.a(StepRunner.class), StorageKeys.onboardingFlowKey, null), (StepRunner)scope1.get(u_2.a(StepRunner.class), StorageKeys.recoveryFlowKey, null), (AccountManagementService)scope1.get(u_2.a(AccountManagementService.class), null, null), (AccountManager)scope1.get(u_2.a(AccountManager.class), null, null), (BiometricsPresenter)scope1.get(u_2.a(BiometricsPresenter.class), null, null), (CoroutineScope)scope1.get(u_2.a(CoroutineScope.class), StorageKeys.uiKey, null), (CoroutineScope)scope1.get(u_2.a(CoroutineScope.class), StorageKeys.ioKey, null), null, 8192);
    }
}
