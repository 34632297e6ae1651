/*
 * Kinds of failure a result reports: general, credentials, network, server and recovery key.
 */
package app.common.result;

public enum ErrorType {
    ERROR,
    CREDENTIALS_ERROR,
    NETWORK_ERROR,
    SERVER_ERROR,
    RECOVERY_KEY_ERROR,
}
