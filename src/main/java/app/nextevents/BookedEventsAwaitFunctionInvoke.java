/*
 * Suspendable function object that yields the text of a captured HTTP response body, or null when
 * the body is missing. a() rebuilds it around a new continuation with the same response. i() and
 * m() read that response the same way: i() receives the continuation as its second argument and
 * m() the resumed value.
 */
package app.nextevents;

import o.e.c.a.g0.s0;

import r.n_2;
import kotlin.coroutines.Continuation;
import r.s.p.a.i;
import r.v.b.p_2;

import okhttp3.Response;
import okhttp3.ResponseBody;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.nextevents.NextEventsServiceImpl$retrieveBookedEvents$2$invokeSuspend$$inlined$await$default$1", f = "NextEventsServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class BookedEventsAwaitFunctionInvoke extends i implements p_2 {
    // Must be non-null, because both i() and m() call body() on it without a check.
    public final Response $response;

    public BookedEventsAwaitFunctionInvoke(Continuation eVar, Response u0Var) {
        super(2, eVar);
        this.$response = u0Var;
    }

    @Override
    public final Continuation<n_2> a(Object obj, Continuation<?> eVar) {
        return (Continuation<n_2>) (Continuation) new BookedEventsAwaitFunctionInvoke(eVar, this.$response);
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
        ResponseBody x0Var = u0Var.body();
        return x0Var != null ? app.communication.http.HttpCalls.bodyString(x0Var) : body;
    }

    @Override
    public final Object m(Object obj) {
        s0.T0(obj);
        ResponseBody x0Var = this.$response.body();
        if (x0Var != null) {
            return app.communication.http.HttpCalls.bodyString(x0Var);
        }
        return null;
    }
}
