/*
 * Returns the body of the Firebase-id update response as a string, or null when the response or
 * its body is missing. i and m run the same checks on the response stored at construction. a
 * builds a new instance that keeps that response and is bound to the continuation passed in, so
 * every copy reads the same Response.
 */
package app.device.activation;

import o.e.c.a.g0.s0;

import r.n_2;
import r.v.b.p_2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import okhttp3.ResponseBody;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.device.DeviceManagementImpl$updateFireBaseId$lambda-8$lambda-7$$inlined$await$default$1", f = "DeviceManagementImpl.kt", l = {}, m = "invokeSuspend")
public final class UpdateFireBaseIdAwait extends r.s.p.a.i implements p_2 {
    // Set once by the constructor; when it is null, i and m both return null.
    public final Response response;

    // reads the response body as text, or null when there is none
    @Override // r.v.b.p_2
    public Object i(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        Response httpResponse = this.response;
        String text = null;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);
        // A null response and a response whose body is null both give null rather than throwing.
        if (httpResponse != null) {
            ResponseBody responseBody = httpResponse.body();
            if (responseBody != null) {
                text = app.communication.http.HttpCalls.bodyString(responseBody);
            }
        }
        return text;
    }

    @Override
    public final Object m(Object obj) {
        s0.T0(obj);
        Response httpResponse = this.response;
        if (httpResponse == null) {
            return null;
        }
        ResponseBody responseBody = httpResponse.body();
        String text = responseBody == null ? null : app.communication.http.HttpCalls.bodyString(responseBody);
        return text == null ? null : text;
    }

    public UpdateFireBaseIdAwait(kotlin.coroutines.Continuation continuation, Response response) {
        super(2, continuation);
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation<n_2> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<n_2>) (kotlin.coroutines.Continuation) new UpdateFireBaseIdAwait(continuation, this.response);
    }
}
