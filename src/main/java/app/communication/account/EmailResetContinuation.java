/*
 * Carries the suspended state of an e-mail change call. invokeSuspend saves the value it is
 * resumed with in result, flags label, and calls AccountService.requestEmailChange again with this
 * object.
 */
package app.communication.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.registration.RegistrationServiceImpl",
        f = "RegistrationServiceImpl.kt",
        l = {104, 107},
        m = "emailReset"
)
public final class EmailResetContinuation extends ContinuationImpl
{
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public java.lang.Object result;
    public int label;
    public final AccountService service;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // sign bit tells the service method that this is a resumption
        this.label |= 0x80000000;
        // Both leading arguments are null, so this continuation, with its result and label, is the
        // only data handed back into the call.
        return this.service.requestEmailChange(null, null, this);
    }

    public EmailResetContinuation(AccountService newService, Continuation<? super EmailResetContinuation> el)
    {
        super((Continuation) el);
        service = newService;
    }
}
