package at.valnetix.blooddonor.app.core.service.cryptography

import androidx.annotation.Keep

/**
 * Serializable form of an RSA key, given by its modulus and exponent
 */
@Keep
data class RSASerializableKey(
    val mod: ByteArray,
    val exp: ByteArray
)
