/*
 * Empty interface serving as the chaining return type of the builder's setter methods.
 */
package app.biometric.crypto;

public interface CipherOperations {
}
