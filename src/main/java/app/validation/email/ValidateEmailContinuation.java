/*
 * Keeps the suspended state of an e-mail validation call. invokeSuspend stores the resumed value
 * in result, sets the label's sign bit, and calls EmailValidationService.validateEmail again with
 * a null first argument and this object.
 */
package app.validation.email;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.registration.validation.ValidateEmailServiceImpl",
        f = "ValidateEmailServiceImpl.kt",
        l = {22, 24, 65, 36},
        m = "validateEmail"
)
public final class ValidateEmailContinuation extends ContinuationImpl
{
    // stateA and stateB are not set here; only result and label change when the coroutine resumes.
    public Object stateA;
    public Object stateB;
    public Object result;
    public int label;
    public final EmailValidationService service;

    public ValidateEmailContinuation(EmailValidationService newService, Continuation<? super ValidateEmailContinuation> el)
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
        return this.service.validateEmail(null, this);
    }
}
