/*
 * Two-argument suspend lambda that, when run, hands a new AES/CBC/PKCS5Padding cipher to the
 * builder's cipher handler. invoke builds a fresh instance through create and runs its body at
 * once with Unit. The body has no suspension point, so it finishes in that one call. The owner and
 * builder carry over unchanged into every copy.
 */
package app.biometric.crypto;

import app.common.CoroutineResults;
import app.common.AppUtilsKt;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.biometric.BiometricUseCaseIml$login$2$1", f = "BiometricUseCaseIml.kt", l = {}, m = "invokeSuspend")
public final class LoginCipherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BiometricKeyManager owner;
    public final CipherModeBuilder cipherHolder;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LoginCipherCoroutine) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A resumed value that carries a failure is rethrown here before any cipher is made.
            CoroutineResults.throwOnFailure(result);
            AppUtilsKt.logger(this.owner);
            // The cipher is not initialised with a key or mode; checked exceptions from
            // getInstance escape through rethrow.
            this.cipherHolder.notifyCipher(Cipher.getInstance("AES/CBC/PKCS5Padding"));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the continuation differs between copies.
        return (Continuation<Unit>) (Continuation) new LoginCipherCoroutine(this.owner, this.cipherHolder, (Continuation) completion);
    }

    public LoginCipherCoroutine(final BiometricKeyManager bu, final CipherModeBuilder cipherModeBuilder, final Continuation<? super LoginCipherCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = bu;
        this.cipherHolder = cipherModeBuilder;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
