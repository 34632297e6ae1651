/*
 * Holds the login screen's dependencies and exposes them, under the names the login coroutines
 * read, to helper classes that reach back into it for repositories, scopes and the logger. It also
 * runs two activation paths. requestActivation hands a TwoFactorSetupInitializer to the token step
 * runner. completeActivation combines stored device data with the saved activation code record to
 * log in with the device. The navigation provider is mutable state, read and replaced through the
 * ScreenPresenter accessors.
 */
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
import app.common.result.ui.allNotNull
import app.permission.ui.ScreenPresenter
import app.biometric.prompt.BiometricsPresenter
import app.navigation.NavigationHostFactory
import gamification.definition.Definition
import gamification.definition.DefinitionKey
import kotlinx.coroutines.CoroutineScope

/**
 * Unless another provider is passed, navigationHandler starts as the NavigationHostFactory
 * instance cast to a provider function; it becomes null after setNavigationHandler(null).
 */
class LoginPresenterImpl internal constructor(
    val emailRepository: RegisteredEmailRepository,
    val tutorialStore: TutorialStore,
    val loginUseCase: LoginUseCaseImpl,
    internal val recoveryKeyStore: RecoveryKeyStore,
    val patientService: PatientService,
    val repository: DeviceActivationRepository,
    val stepRunner: StepRunner<DefinitionKey, Definition>,
    val tokenStore: StepRunner<DefinitionKey, Definition>,
    val accountService: AccountManagementService,
    val accountManager: AccountManager,
    @JvmField val dispatcher: BiometricsPresenter,
    @JvmField val scope: CoroutineScope,
    @JvmField val ioScope: CoroutineScope,
    private var navigationHandler: (() -> NavigationHost)? = NavigationHostFactory.INSTANCE as () -> NavigationHost,
) : ScreenPresenter {

    /** The Koin definition's call form: the navigation provider and its default mask (bit 8192 picks NavigationHostFactory). */
    internal constructor(
        emailRepository: RegisteredEmailRepository, tutorialStore: TutorialStore, loginUseCase: LoginUseCaseImpl,
        recoveryKeyStore: RecoveryKeyStore, patientService: PatientService, repository: DeviceActivationRepository,
        stepRunner: StepRunner<DefinitionKey, Definition>, tokenStore: StepRunner<DefinitionKey, Definition>,
        accountService: AccountManagementService, accountManager: AccountManager, dispatcher: BiometricsPresenter,
        scope: CoroutineScope, ioScope: CoroutineScope, navigationHandler: Function0<NavigationHost>?, mask: Int,
    ) : this(
        emailRepository, tutorialStore, loginUseCase, recoveryKeyStore, patientService, repository, stepRunner,
        tokenStore, accountService, accountManager, dispatcher, scope, ioScope,
        if (mask and 8192 != 0) NavigationHostFactory.INSTANCE as () -> NavigationHost else navigationHandler,
    )

    /*
     * The names the login coroutines and steps read the dependencies under.
     */
    /** Password and device login, token reset (LoginUseCaseImpl). */
    val deviceInfo get() = loginUseCase
    /**
     * Several aliases share one dependency: deviceInfo and deviceRepository are both loginUseCase,
     * and mainScope and viewLifecycleScope are both scope.
     */
    val deviceRepository get() = loginUseCase
    /** The recovery key service behind accountService. */
    val crypto get() = accountService
    internal val networkClient get() = recoveryKeyStore
    val storage get() = tutorialStore
    val settings get() = emailRepository
    val tokenManager get() = accountManager
    /** Onboarding flow: done when its steps report completion. */
    val secureStore get() = stepRunner
    val mainScope get() = scope
    val viewLifecycleScope get() = scope

    override fun getNavigationHandler(): Function0<NavigationHost>? = navigationHandler

    /**
     * Replaces the provider that getNavigationHandler returns; a provider of a NavigationHost
     * subtype fits the field because Function0 is covariant in its result.
     */
    override fun setNavigationHandler(handler: Function0<out NavigationHost>?) {
        navigationHandler = handler
    }

    override fun subscribe(value: Any?, block: Function1<Any, Unit>?) {
    }


    /**
     * All four arguments may be null and are passed unchanged to TwoFactorSetupInitializer, which
     * runs inside the token step runner's runSteps block with that block's receiver.
     */
    suspend fun requestActivation(
        email: String?, alias: String?, activationCode: String?, logResponse: ScopedResponse<Any?, Any?>?
    ) {
        this@LoginPresenterImpl.tokenStore.runSteps {
            TwoFactorSetupInitializer(this@LoginPresenterImpl, email, alias, activationCode, logResponse).invoke(this)
        }
    }

    suspend fun completeActivation(
        email: String, deviceId: String, qrCode: ScopedResponse<*, *>
    ) {
        // Both the device data and the activation code record must be present; if either is
        // missing, no device login is attempted.
        val deviceData = this@LoginPresenterImpl.repository.loadDeviceData()
        // The activation code record is read from the repository's storage under its
        // activationCodeKey and deserialized as ActivationCodeData.
        val issuer = this@LoginPresenterImpl.repository.storage.getValue(
            this@LoginPresenterImpl.repository.activationCodeKey,
            ActivationCodeData::class.java
        )
        if (deviceData != null && issuer != null) {
            val activationMethod = issuer.authenticationMethod
            // The activation code record contributes only its authenticationMethod; the login
            // callback passes its argument, with qrCode cast to ScopedResponse<Any?, Any?>, on to
            // third2FaLogin.
            this@LoginPresenterImpl.loginUseCase.loginWithDevice(
                email,
                deviceId,
                deviceData,
                activationMethod
            ) { third2FaLogin(qrCode as ScopedResponse<Any?, Any?>, it) }
        } else {
            logger
            // On this branch qrCode receives exceptionally() in place of the login callback.
            qrCode.exceptionally()
        }
    }
}
