/*
 * Suspendable function object that reads the Patient-ID header from a captured HTTP response,
 * giving null if the response, its headers or that header is absent. a() rebuilds it around a new
 * continuation with the same response. i() and m() share the same lookup: i() takes the
 * continuation as its second argument and m() the resumed value.
 */
package app.nextevents;

import o.e.c.a.g0.s0;

import r.n_2;
import kotlin.coroutines.Continuation;
import r.s.p.a.i;
import r.v.b.p_2;

import okhttp3.Headers;
import okhttp3.Response;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.nextevents.NextEventsServiceImpl$retrievePatientId$lambda-16$$inlined$await$default$1", f = "NextEventsServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class RetrievePatientIdAwaitFunction extends i implements p_2 {
    public final Response $response;

    public RetrievePatientIdAwaitFunction(Continuation eVar, Response u0Var) {
        super(2, eVar);
        this.$response = u0Var;
    }

    @Override
    public final Continuation<n_2> a(Object obj, Continuation<?> eVar) {
        return (Continuation<n_2>) (Continuation) new RetrievePatientIdAwaitFunction(eVar, this.$response);
    }

    @Override
    public Object i(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Response u0Var = this.$response;
        String patientId = null;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(n_2.a);
        if (u0Var != null) {
            Headers c0Var = u0Var.headers();
            if (c0Var != null) {
                patientId = c0Var.get("Patient-ID");
            }
        }
        return patientId;
    }

    @Override
    public final Object m(Object obj) {
        Headers c0Var;
        s0.T0(obj);
        Response u0Var = this.$response;
        // The assignment inside the condition fetches the headers once, and a null at either step
        // returns null before any lookup.
        if (u0Var == null || (c0Var = u0Var.headers()) == null) {
            return null;
        }
        return c0Var.get("Patient-ID");
    }
}
