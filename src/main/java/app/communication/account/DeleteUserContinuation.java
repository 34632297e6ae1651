/*
 * Holds the suspended state of an account call so it can resume. invokeSuspend stores the value it
 * is resumed with, flags the label, and calls AccountService.verifySession again with this same
 * object.
 */
package app.communication.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.registration.RegistrationServiceImpl",
        f = "RegistrationServiceImpl.kt",
        l = {131, 139},
        m = "deleteUser"
)
public final class DeleteUserContinuation extends ContinuationImpl
{
    public Object stateA;
    public Object stateB;
    public int label;
    public final AccountService service;

    public DeleteUserContinuation(AccountService service, Continuation<? super DeleteUserContinuation> eContinuation)
    {
        super((Continuation) eContinuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // The resumed value is kept in stateB. stateA is not written anywhere in this class.
        this.stateB = result;
        // sign bit tells the service method that this is a resumption
        this.label |= 0x80000000;
        return service.verifySession(this);
    }
}
