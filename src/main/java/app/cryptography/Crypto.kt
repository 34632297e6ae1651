package app.cryptography

/**
 * A cipher of one algorithm: [generateKey] makes a key of kind G, [encrypt] takes data with an
 * encryption key of kind E, [decrypt] with a decryption key of kind D (for a symmetric cipher all
 * three are the same key). A failure gives null.
 */
interface Crypto<E, D, G, T> {
    fun generateKey(): G?

    fun encrypt(data: T, key: E): T?

    fun decrypt(data: T?, key: D): T?
}
