/*
 * Keeps the suspended state of a registration call. On resumption, invokeSuspend stores the value
 * in result, sets the label's sign bit, and calls AccountService.validateRegistrationEmail again
 * with this object and two null leading arguments.
 */
package app.communication.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.registration.RegistrationServiceImpl",
        f = "RegistrationServiceImpl.kt",
        l = {32, 35, 181, 57},
        m = "register"
)
public final class RegisterContinuation extends ContinuationImpl
{
    // stateA to stateD are not touched in this class. Only result and label change on resume.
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
        return this.service.validateRegistrationEmail(null, null, this);
    }

    public RegisterContinuation(AccountService newService, Continuation<? super RegisterContinuation> el)
    {
        super((Continuation) el);
        service = newService;
    }
}
