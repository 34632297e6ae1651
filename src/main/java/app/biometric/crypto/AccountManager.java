/*
 * Use-case contract that also exposes the shared Companion singleton as a constant.
 */
package app.biometric.crypto;

import app.common.usecase.UseCase;

public interface AccountManager extends UseCase {
    Companion Companion = app.biometric.crypto.Companion.instance;
}
