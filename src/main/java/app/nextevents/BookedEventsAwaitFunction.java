/*
 * Suspendable function object that yields the text of a captured HTTP response body, or null when
 * the response or its body is missing. The constructor captures the response, and a() makes a copy
 * of this object tied to a new continuation. Both i() and m() read that same response: i() takes
 * the continuation as its second argument, while m() takes the value it is resumed with.
 */
package app.nextevents;

import o.e.c.a.g0.s0;

import r.n_2;
import kotlin.coroutines.Continuation;
import r.s.p.a.i;
import r.v.b.p_2;

import okhttp3.Response;
import okhttp3.ResponseBody;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.nextevents.NextEventsServiceImpl$loadOrRetrieveNextEvents$lambda-4$$inlined$await$default$1", f = "NextEventsServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class BookedEventsAwaitFunction extends i implements p_2 {
    public final Response $response;

    public BookedEventsAwaitFunction(Continuation eVar, Response u0Var) {
        super(2, eVar);
        this.$response = u0Var;
    }

    @Override
    public final Continuation<n_2> a(Object obj, Continuation<?> eVar) {
        return (Continuation<n_2>) (Continuation) new BookedEventsAwaitFunction(eVar, this.$response);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Response u0Var = this.$response;
        String body = null;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);
        // A null response and a null body both end in null, never an exception.
        if (u0Var != null) {
            ResponseBody x0Var = u0Var.body();
            if (x0Var != null) {
                body = app.communication.http.HttpCalls.bodyString(x0Var);
            }
        }
        return body;
    }

    @Override
    public final Object m(Object obj) {
        ResponseBody x0Var;
        s0.T0(obj);
        Response u0Var = this.$response;
        if (u0Var == null || (x0Var = u0Var.body()) == null) {
            return null;
        }
        return app.communication.http.HttpCalls.bodyString(x0Var);
    }
}
