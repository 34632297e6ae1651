package app.login.presenter

import app.biometric.crypto.CipherModeBuilder
import app.common.result.BooleanResult
import app.common.result.ScopedResponse
import at.valnetix.blooddonor.app.core.service.communication.token.model.TokenData
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The steps the login registers on its step runners (TwoFactorSetupSteps for the onboarding after a
 * password login, TwoFactorSetupInitializer for the recovery on a new device) and the biometric
 * tasks the login screen launches. Java builds them with a trailing continuation, which is not used.
 */

/** "setup_2fa" of the login: activates this device and logs in with it. */
class SetupTwoFactorStep(
    private val presenter: LoginPresenterImpl,
    private val login: String,
    private val password: String,
    private val tokenData: TokenData?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> BooleanResult {
    override suspend fun invoke(): BooleanResult = LoginFlowCoroutine(presenter, login, password, tokenData).invoke()
}

/** "acknowledge_recovery_key" of the login: submits the stored recovery key. */
class AcknowledgeRecoveryKeyStep(
    private val presenter: LoginPresenterImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> BooleanResult? {
    override suspend fun invoke(): BooleanResult? = DelayedRecoveryKeyCoroutine(presenter).invoke()
}

/** "success-step" of the login: completes the login with the activated device. */
class TwoFactorSuccessStep(
    private val presenter: LoginPresenterImpl,
    private val login: String,
    private val password: String,
    private val channel: ScopedResponse<Any?, Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.hideLoadingAfterCompletion(login, password, channel)
}

/** "setup_2fa" of the recovery: logs in with the stored device, or registers a new one. */
class TwoFactorSetupFirstStep(
    private val presenter: LoginPresenterImpl,
    private val userId: String,
    private val userName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> BooleanResult {
    override suspend fun invoke(): BooleanResult = finalizeRecoveryFirstStep(presenter, userId, userName)
}

/** "redeem_recovery_key" of the recovery: redeems the recovery key the user entered. */
class TwoFactorSetupKeyRedeem(
    private val presenter: LoginPresenterImpl,
    private val secret: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> BooleanResult {
    override suspend fun invoke(): BooleanResult = finalizeRecoveryKeyCheck(presenter, secret)
}

/** "acknowledge_recovery_key" of the recovery: submits the new recovery key. */
class TwoFactorSetupKeyAcknowledge(
    private val presenter: LoginPresenterImpl,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> BooleanResult {
    override suspend fun invoke(): BooleanResult = finalizeRecoveryRetrieveKey(presenter)
}

/** "success-step" of the recovery: completes the login with the recovered device. */
class TwoFactorSetupStoreKey(
    private val presenter: LoginPresenterImpl,
    private val userId: String,
    private val userName: String,
    private val resultCallback: ScopedResponse<Any, Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = finalizeRecoveryStoreKey(presenter, userId, userName, resultCallback)
}

/** "fail-step" of the recovery: resets the login and reports the recovery key error. */
class TwoFactorSetupErrorReport(
    private val presenter: LoginPresenterImpl,
    private val resultCallback: ScopedResponse<Any, Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = finalizeRecoveryErrorReport(presenter, resultCallback)
}

/** After the setup prompt: activates the device, then hands the cipher on to [authenticator]. */
class CipherSetupTask(
    private val presenter: LoginPresenterImpl,
    private val authenticator: CipherModeBuilder,
    private val cipher: Cipher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BiometricsLoginCoroutine(presenter, authenticator, cipher).invoke()
}

/** After the login prompt: logs in with the refresh token the cipher unlocks. */
class CipherVerifyTask(
    private val presenter: LoginPresenterImpl,
    private val cipher: Cipher,
    private val authenticator: CipherModeBuilder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = biometricsCipherLogin(presenter, cipher, authenticator)
}
