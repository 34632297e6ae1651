/*
 * Gathers outcome handlers for a cipher-based authentication flow and fires them later. Each
 * setter wraps its action in an adapter, stores it in the handlers table under its outcome key and
 * returns this builder for chaining. Each notify method dispatches one key, and notifyCipher alone
 * passes a payload. A handler only runs if it was stored before its notify call.
 */
package app.biometric.crypto;

import app.common.result.ResultCallbacks;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Handlers are keyed by outcome: 0 cipher, 1 success, 2 cancel, 3 lockout, 4 error, 5 failure.
public final class CipherModeBuilder implements CipherOperations {
    /**
     * Single table shared by the setters and the notify methods; keys are outcome codes and Cipher
     * is the payload type.
     */
    public final ResultCallbacks<Integer, Cipher> handlers = new ResultCallbacks<Integer, Cipher>();

    public CipherOperations onSuccess(final Function0<Unit> success) {
        this.handlers.successCallbacks.put(1, (Function1)(new AuthSucceededCallback(success)));
        return (CipherOperations)this;
    }

    public CipherOperations onFailure(final Function0<Unit> failure) {
        this.handlers.successCallbacks.put(5, (Function1)(new AuthFailedCallback(failure)));
        return (CipherOperations)this;
    }

    public CipherOperations onCancel(final Function0<Unit> cancel) {
        this.handlers.successCallbacks.put(2, (Function1)(new CancelledCallback(cancel)));
        return (CipherOperations)this;
    }

    public CipherOperations onLockout(final Function0<Unit> lockout) {
        this.handlers.successCallbacks.put(3, (Function1)(new LockoutCallback(lockout)));
        return (CipherOperations)this;
    }

    public CipherOperations onCipher(final Function1<? super Cipher, Unit> action) {
        this.handlers.successCallbacks.put(0, (Function1)(new CipherResultCallback(action)));
        return (CipherOperations)this;
    }

    public void notifySuccess() {
        // The trailing 4 is Kotlin's default-argument mask, selecting the third parameter's
        // default instead of the null given; the cipher slot is null because success carries no
        // payload.
        ResultCallbacks.dispatchDefault$default(this.handlers, 1, null, null, 4);
    }

    public void notifyCipher(final Cipher cipher) {
        // The cipher travels to the key-0 adapter, which forwards it to the registered action.
        ResultCallbacks.dispatchDefault$default(this.handlers, 0, cipher, null, 4);
    }

    public void notifyFailure() {
        ResultCallbacks.dispatchDefault$default(this.handlers, 5, null, null, 4);
    }

    public void notifyCancel() {
        ResultCallbacks.dispatchDefault$default(this.handlers, 2, null, null, 4);
    }

    public void notifyError() {
        ResultCallbacks.dispatchDefault$default(this.handlers, 4, null, null, 4);
    }

    public void notifyLockout() {
        ResultCallbacks.dispatchDefault$default(this.handlers, 3, null, null, 4);
    }
}
