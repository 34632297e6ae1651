/*
 * Configures the CipherModeBuilder it receives as its single argument. It attaches a
 * CipherSetupHandler that passes the produced cipher on to the presenter, stores an error callback
 * in the builder's handler map, and installs a cancel hook. Each inner callback captures the
 * authenticator field rather than the argument, so they notify that builder.
 */
package app.login.presenter;

import app.common.result.ResultCallbacks;
import app.biometric.crypto.CipherModeBuilder;
import app.biometric.crypto.CipherOperations;
import app.biometric.crypto.ErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthenticatorSetupAction extends Lambda implements Function1 {
    public final LoginPresenterImpl presenter;
    public final CipherModeBuilder authenticator;

    @Override
    public Object invoke(Object value) {
        CipherOperations operations = (CipherOperations) value;
        CipherSetupHandler cipherHandler = new CipherSetupHandler(presenter, this.authenticator);
        // The argument arrives typed as CipherOperations and is cast to CipherModeBuilder, so any
        // other implementation throws ClassCastException here before anything is registered.
        CipherModeBuilder builder = (CipherModeBuilder) operations;
        builder.onCipher(cipherHandler);
        AuthenticatorCancelAction cancelAction = new AuthenticatorCancelAction(this.authenticator);
        ResultCallbacks callbacks = builder.handlers;
        Integer errorCode = 4;
        ErrorCallback errorCallback = new ErrorCallback(cancelAction);
        // The error callback goes into the successCallbacks map under key 4, replacing any entry
        // already stored under that key.
        callbacks.successCallbacks.put(errorCode, errorCallback);
        // The cancel hook is AuthenticatorStartAction, which calls notifyCancel on the captured
        // authenticator.
        builder.onCancel(new AuthenticatorStartAction(this.authenticator));
        return Unit.INSTANCE;
    }

    public AuthenticatorSetupAction(LoginPresenterImpl presenter, CipherModeBuilder authenticator) {
        super(1);
        this.presenter = presenter;
        this.authenticator = authenticator;
    }
}
