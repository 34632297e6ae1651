/*
 * Turns the body of a completed okhttp Response into text within a coroutine. invoke and
 * invokeSuspend both call s0.T0 before reading call.body(), and each returns the String from
 * HttpCalls.bodyString or null when there is no body. create builds a copy on a new completion
 * that keeps the same response.
 */
package app.validation.email;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

import okhttp3.Response;
import okhttp3.ResponseBody;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.registration.validation.ValidateEmailServiceImpl$validateEmail$lambda-1$$inlined$await$default$1",
        f = "ValidateEmailServiceImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ValidateEmailAwaitLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Response call;

    @Override
    public Object invoke(Object scope, Object continuationArg)
    {
        Continuation continuation = (Continuation) continuationArg;
        Response response = this.call;
        String body = null;
        if(continuation != null) continuation.getContext();
        s0.T0(Unit.INSTANCE);
        ResponseBody ok = response.body();
        if(ok != null) body = app.communication.http.HttpCalls.bodyString(ok);
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // The resume value goes to s0.T0 before the body is read. A null ResponseBody leaves the
        // result null instead of throwing.
        s0.T0(result);
        ResponseBody ok = this.call.body();
        String body = null;
        if(ok != null) body = app.communication.http.HttpCalls.bodyString(ok);
        return body;
    }

    public ValidateEmailAwaitLambda(Continuation el, Response call)
    {
        super(2, el);
        this.call = call;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        // The value argument is ignored, and the copy shares the same Response, so its body is
        // read from that single call.
        return (Continuation<Unit>) (Continuation) new ValidateEmailAwaitLambda(completion, call);
    }
}
