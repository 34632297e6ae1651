/*
 * Continuation that re-enters RegisteredEmailRepository.checkRegisteredEmail on resume:
 * invokeSuspend saves the resumed value into result, sets the sign bit of flags and calls the
 * method with this object in place of a fresh continuation.
 */
package app.registration.email;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.registration.RegistrationUseCaseImpl", f = "RegistrationUseCaseImpl.kt", l = {22, 26}, m = "register")
public final class RegisterContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    public Object result;
    public Object second;
    public Object third;
    public final RegisteredEmailRepository repository;

    public RegisterContinuation(RegisteredEmailRepository repository, Continuation<? super RegisterContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Both leading arguments are null; first, second and third are not touched in this class.
        return this.repository.checkRegisteredEmail(null, null, this);
    }
}
