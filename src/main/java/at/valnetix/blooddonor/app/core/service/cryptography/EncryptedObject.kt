/*
 * Pairs encrypted bytes with their iv bytes; @Keep stops code shrinking from removing or renaming
 * the class.
 */
package at.valnetix.blooddonor.app.core.service.cryptography

import androidx.annotation.Keep

@Keep
data class EncryptedObject(
    val encrypted: ByteArray,
    val iv: ByteArray
)
