/*
 * Reads the body of a finished okhttp Response as text inside a coroutine. Both invoke and
 * invokeSuspend first call s0.T0, then fetch call.body() and convert it to a String through
 * HttpCalls.bodyString, returning null when the body is null. create copies the lambda onto a new
 * completion with the same response.
 */
package app.communication.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

import okhttp3.Response;
import okhttp3.ResponseBody;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.service.communication.registration.RegistrationServiceImpl$register$lambda-3$lambda-2$$inlined$await$default$1",
        f = "RegistrationServiceImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RegisterAwaitLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Response call;

    @Override
    public Object invoke(Object scope, Object continuationArg)
    {
        // invoke reads the body directly rather than going through create and invokeSuspend. The
        // result of the context lookup is discarded.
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
        s0.T0(result);
        ResponseBody ok = this.call.body();
        String body = null;
        if(ok != null) body = app.communication.http.HttpCalls.bodyString(ok);
        return body;
    }

    public RegisterAwaitLambda(Continuation el, Response call)
    {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, el);
        this.call = call;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>) (Continuation) new RegisterAwaitLambda(completion, call);
    }
}
