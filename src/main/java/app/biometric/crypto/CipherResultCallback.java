/*
 * Passes a dispatched Cipher to an action, creating a new cipher when the dispatched value is
 * null. The action runs once per call unless creating that cipher fails.
 */
package app.biometric.crypto;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CipherResultCallback extends Lambda implements Function1 {
    public final Function1<Cipher, Unit> action;

    @Override
    public Object invoke(final Object cipher) {
        try {
            // A non-Cipher argument fails here with ClassCastException, which the catch passes on
            // unchanged.
            Cipher p1 = (Cipher)cipher;

            Unit res;
            if (p1 != null) {
                this.action.invoke(p1);
                res = Unit.INSTANCE;
            } else {
                res = null;
            }

            // Without a provided cipher, a fresh uninitialised one is handed over
            if (res == null) {
                // getInstance can throw the checked NoSuchAlgorithmException or
                // NoSuchPaddingException; the catch below rethrows them undeclared.
                Cipher fallback = Cipher.getInstance("AES/CBC/PKCS5Padding");
                this.action.invoke(fallback);
            }

            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public CipherResultCallback(final Function1<? super Cipher, Unit> p1) {
        super(1);
        this.action = (Function1<Cipher, Unit>) p1;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so any Throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
