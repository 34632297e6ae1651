/*
 * Keeps the suspended state of a password reset call. invokeSuspend saves the resumed value in
 * result, flags label, and calls AccountService.requestPasswordReset again with this object.
 */
package app.communication.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.registration.RegistrationServiceImpl",
        f = "RegistrationServiceImpl.kt",
        l = {75, 78},
        m = "passwordReset"
)
public final class PasswordResetContinuation extends ContinuationImpl
{
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public java.lang.Object result;
    public int label;
    public final AccountService service;

    // The caller's continuation el is passed to ContinuationImpl as the completion, so the final
    // outcome is delivered to it.
    public PasswordResetContinuation(AccountService newService, Continuation<? super PasswordResetContinuation> el)
    {
        super((Continuation) el);
        service = newService;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // sign bit tells the service method that this is a resumption
        this.label |= 0x80000000;
        // The two leading arguments are null, so only this continuation carries state into the
        // call.
        return this.service.requestPasswordReset(null, null, this);
    }
}
