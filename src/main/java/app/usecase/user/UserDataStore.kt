/*
 * Keeps the user's personal data in expiring secure storage under two keys: a general copy and a
 * separate copy for QR use. Each write sets its own lifetime. Reads, existence checks and the QR
 * expiry lookup all go through the same storage, cast to SecureStorage on each call.
 */
package app.usecase.user

import app.core.service.storage.secure.SecureStorage
import app.core.service.storage.secure.SecureStorageService
import at.valnetix.blooddonor.app.App
import at.valnetix.blooddonor.app.core.usecase.user.model.PersonalData
import java.time.Duration

class UserDataStore(val expiringStorage: SecureStorageService) {

    val personalDataKey = "user-data"
    val qrDataKey = "user-data-for-qr"

    suspend fun getPersonalData() : PersonalData? {
        App.logger().fine("")
        return (expiringStorage as SecureStorage).getValue(personalDataKey, PersonalData::class.java)
    }

    suspend fun getQrData() : PersonalData? {
        App.logger().fine("")
        return (expiringStorage as SecureStorage).getValue(qrDataKey, PersonalData::class.java)
    }

    /**
     * Only the presence of the key is checked; the value is not read.
     */
    suspend fun hasPersonalData(): Boolean {
        App.logger().fine("")
        return (expiringStorage as SecureStorage).hasKey(personalDataKey)
    }

    suspend fun getQrExpiry(): Long {
        // This is the expiry the storage holds for the QR copy, so it follows the 48-hour lifetime
        // given by the most recent saveQrData.
        val expiryTime = (expiringStorage as SecureStorage).getExpiryTime(qrDataKey)
        App.logger().fine("[USER-DATA] QR Code Data Expires At $expiryTime")
        return expiryTime
    }

    suspend fun savePersonalData(data: PersonalData) {
        App.logger().fine("")
        (expiringStorage as SecureStorage).putValue(personalDataKey, data, Duration.ofHours(2))
    }

    suspend fun saveQrData(data: PersonalData) {
        App.logger().fine("")
        (expiringStorage as SecureStorage).putValue(qrDataKey, data, Duration.ofHours(48))
    }

    suspend fun renewPersonalData(data: PersonalData) {
        App.logger().fine("")
        (expiringStorage as SecureStorage).putValue(personalDataKey, data, Duration.ofHours(48))
    }
}
