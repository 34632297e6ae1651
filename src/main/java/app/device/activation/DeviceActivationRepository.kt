package app.device.activation

import android.content.SharedPreferences
import app.common.result.ui.hasMissingDeviceData
import app.common.result.ui.runSuspendCatching
import app.communication.http.HttpClient
import app.core.service.otp.OtpGenerator
import app.core.service.storage.secure.SecureStorageService
import app.json.JsonConverter
import app.session.store.TokenManager
import at.valnetix.blooddonor.app.core.service.communication.device.model.ActivationCodeData
import at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData
import device.management.request.InitializeDeviceRequest
import device.management.request.RequestActivationCodeSpec
import device.management.request.UpdateFireBaseIdSpec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import s.a.o0
import java.util.UUID

class DeviceActivationRepository(
	preferences: SharedPreferences,
	val storage: SecureStorageService,
	private val deviceService: HttpClient,
	private val jsonConverter: JsonConverter,
	private val tokenProvider: TokenManager,
	private val authenticationResolver: OtpGenerator
) {

	/**
	 * Key under which the already known [ActivationCodeData] is kept in the [storage].
	 */
	val activationCodeKey = "activation-code-key"

	/**
	 * Key under which the device data is persisted.
	 */
	val deviceDataKey = "device-data"

	/**
	 * Deletes the locally stored device data.
	 */
	suspend fun clearDeviceData() {

		storage.removeValues(deviceDataKey)
	}

	/**
	 * Loads the stored device data, or null if it is missing.
	 */
	suspend fun loadDeviceData(): DeviceData? {

		// Stored data that fails hasMissingDeviceData is returned as null, so callers treat
		// incomplete data the same as absent data.
		return storage.getValue(deviceDataKey, DeviceData::class.java).takeUnless { hasMissingDeviceData(it) }
	}

	/**
	 * Initializes the device with the backend. Requires a stored token and activation code.
	 *
	 * The verification token is generated locally from the authentication method of the
	 * activation code. The returned device data is persisted.
	 */
	suspend fun activateDevice(): DeviceData? {

		val tokenData = tokenProvider.loadToken() ?: return null
		// The activation code must already have been stored by requestActivationCode. Without it
		// this returns null before any request is sent.
		val activationCodeData =
			storage.getValue(activationCodeKey, ActivationCodeData::class.java) ?: return null

		val verificationToken =
			authenticationResolver.generateOtp(activationCodeData.authenticationMethod)

		// fireBaseId is a fresh random value on every call: the UUID string is 36 characters, so
		// substring(19) keeps the last 17, e.g. "8a4f-1c2d3e4f5a6b".
		val response = deviceService.sendRequest(
			InitializeDeviceRequest(
				tokenData.accessToken,
				activationCodeData.activationCode,
				verificationToken,
				UUID.randomUUID().toString().substring(19),
				"INITIAL_DEVICE"
			)
		)
		// A null body ends activation with null, and nothing is stored.
		val json = GlobalScope.async(o0.a) { response?.body?.string() }.await()

		val deviceData =
			json?.let { jsonConverter.fromJson(it, DeviceData::class.java) } ?: return null

		// Persisted before returning, so loadDeviceData and updateDevice can read it later.
		storage.putValue(deviceDataKey, deviceData)

		return deviceData
	}

	/**
	 * Call the [deviceService] to get the [ActivationCodeData] for activation and store it.
	 */
	suspend fun requestActivationCode(): ActivationCodeData? {

		val tokenData = tokenProvider.loadToken() ?: return null

		val response =
			deviceService.sendRequest(RequestActivationCodeSpec(tokenData.accessToken))
		val json =
			GlobalScope.async(o0.a) { response?.body?.string() }.await()
				?: return null

		return json.let { jsonConverter.fromJson(it, ActivationCodeData::class.java) }
			?.let { activationCodeData ->

				runSuspendCatching {
					// The code is returned only from inside runSuspendCatching, after putValue has
					// run.
					storage.putValue(activationCodeKey, activationCodeData)
					activationCodeData
				}
			}
	}

	/**
	 * Re-registers the device with the backend using the recovery flow
	 * and persists the returned device data.
	 */
	suspend fun recoverDevice(): DeviceData? {

		val tokenData = tokenProvider.loadToken() ?: return null
		val activationCodeData =
			storage.getValue(activationCodeKey, ActivationCodeData::class.java) ?: return null

		val verificationToken =
			authenticationResolver.generateOtp(activationCodeData.authenticationMethod)

		// This is the same request as activateDevice, differing only in type "RECOVERY".
		val response = deviceService.sendRequest(
			InitializeDeviceRequest(
				tokenData.accessToken,
				activationCodeData.activationCode,
				verificationToken,
				UUID.randomUUID().toString().substring(19),
				"RECOVERY"
			)
		)
		val json = GlobalScope.async(o0.a) { response?.body?.string() }.await() ?: return null

		return json.let { jsonConverter.fromJson(it, DeviceData::class.java) }
			?.let { deviceData ->

				runSuspendCatching {
					storage.putValue(deviceDataKey, deviceData)
					deviceData
				}
			}
	}

	/**
	 * Update the device data
	 */
	suspend fun updateDevice(firebaseInstanceId: String): DeviceData? {

		val tokenData = tokenProvider.loadToken() ?: return null
		// refId and alias come from the device data stored by activateDevice or recoverDevice.
		// Without that data, no request is sent.
		val deviceData = loadDeviceData() ?: return null

		val response = deviceService.sendRequest(
			UpdateFireBaseIdSpec(
				tokenData.accessToken,
				deviceData.refId,
				firebaseInstanceId,
				deviceData.alias
			)
		)
		val json = GlobalScope.async(o0.a) { response?.body?.string() }.await() ?: return null

		// The parsed response is returned but not written back to storage, so loadDeviceData keeps
		// returning the earlier stored data.
		return json.let { jsonConverter.fromJson(it, DeviceData::class.java) }

	}

}
