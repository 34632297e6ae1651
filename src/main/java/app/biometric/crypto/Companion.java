/*
 * Eagerly created singleton, built once when the class initialises and reached through
 * AccountManager.Companion.
 */
package app.biometric.crypto;

public final class Companion {
    public static final Companion instance;

    static {
        instance = new Companion();
    }
}
