package app.login.presenter

import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import app.biometric.crypto.AccountManager
import app.core.usecase.flow.StepRunner
import app.core.usecase.login.LoginUseCaseImpl
import app.device.activation.DeviceActivationRepository
import app.patient.photo.PatientService
import app.recovery.usecase.RecoveryKeyStore
import app.registration.email.RegisteredEmailRepository
import app.tutorial.TutorialStore
import app.navigation.NavigationHost
import account.recovery.AccountManagementService
import app.common.result.ScopedResponse
import app.common.util.bothNotNull
import app.permission.ui.ScreenPresenter
import app.ui.presenter.state.InitialScreenState
import app.ui.presenter.state.ScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the login dependencies. The coroutine helper classes reach them through these public
 * properties.
 */
class LoginPresenterImpl(
    val tutorialStore: TutorialStore,
    val emailRepository: RegisteredEmailRepository,
    val loginUseCase: LoginUseCaseImpl,
    val recoveryKeyStore: RecoveryKeyStore,
    val accountService: AccountManagementService,
    val repository: DeviceActivationRepository,
    val stepRunner: StepRunner,
    val tokenStore: StepRunner,
    val patientService: PatientService,
    val accountManager: AccountManager,
    val navigationHost: NavigationHost,
    val presenterScope: CoroutineScope,
    val viewLifecycleScope: CoroutineScope,
    override var screenState: () -> ScreenState = InitialScreenState,
) : ScreenPresenter {

    suspend fun requestActivation(
        email: String, alias: String, activationCode: String, logResponse: ScopedResponse<Any?, Any?>
    ) {
        // Activation steps run through tokenStore, not stepRunner, although both have the same
        // type.
        this@LoginPresenterImpl.tokenStore.runSteps(
            RequestActivationSteps(this@LoginPresenterImpl, email, alias, activationCode, logResponse)
        )
    }

    suspend fun completeActivation(
        email: String, deviceId: String, qrCode: ScopedResponse<*, *>
    ) {
        val deviceData = this@LoginPresenterImpl.repository.loadDeviceData()
        val issuer = this@LoginPresenterImpl.repository.storage.read(
            this@LoginPresenterImpl.repository.activationCodeKey,
            ActivationCodeData::class.java
        )
        // Login goes ahead only when both the device data and the stored activation code data
        // exist. Otherwise the QR response completes exceptionally.
        if (bothNotNull(deviceData, issuer)) {
            // The stored activation data decides which authentication method is passed to the
            // login.
            val activationMethod = issuer.authenticationMethod
            this@LoginPresenterImpl.loginUseCase.loginWithDevice(
                email,
                deviceId,
                deviceData,
                activationMethod
            ) { DeviceLoginCoroutine(this@LoginPresenterImpl, qrCode).invoke() }
        } else {
            logger
            qrCode.exceptionally()
        }
    }
}
