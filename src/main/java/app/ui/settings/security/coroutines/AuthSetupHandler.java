/*
 * Sets up a cipher prompt for the login-and-security presenter. Given the prompt, j installs a
 * cipher handler that carries the presenter, refresh data and response onward. It also installs
 * three handlers that each just finish the shared response.
 */
package app.ui.settings.security.coroutines;

import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData;

import app.common.result.ScopedResponse;
import app.biometric.crypto.CipherOperations;

public final class AuthSetupHandler extends r.v.c.l_2<kotlin.Unit> implements r.v.b.l_2<CipherOperations, kotlin.Unit> {
    public final LoginAndSecurityPresenterImpl presenter;
    public final RefreshTokenData data;
    public final ScopedResponse<kotlin.Unit, kotlin.Unit> callback;

    @Override
    public kotlin.Unit j(CipherOperations o) {
        CipherReadyHandler cipherHandler = new CipherReadyHandler(presenter, data, callback);
        // The argument is cast to CipherModeBuilder, so any other CipherOperations type throws
        // ClassCastException here.
        app.biometric.crypto.CipherModeBuilder prompt = (app.biometric.crypto.CipherModeBuilder) o;
        prompt.onCipher(cipherHandler);
        // Failure, cancel and lockout all complete the same response, so whoever waits on it
        // resumes in every case. Only the cipher path carries the flow on.
        prompt.onFailure(new CancelAction(callback));
        prompt.onCancel(new RetryCancelAction(callback));
        prompt.onLockout(new ErrorCancelAction(callback));
        return r.n_2.a;
    }

    public AuthSetupHandler(LoginAndSecurityPresenterImpl presenter, RefreshTokenData data, ScopedResponse<kotlin.Unit, kotlin.Unit> callback) {
        super(1);
        this.presenter = presenter;
        this.data = data;
        this.callback = callback;
    }
}
