/*
 * A coroutine step bound to one OkHttp Response that turns its body into a string, or null when
 * there is no body. i runs the step with a scope and a completion, m runs it on resumption with a
 * result, and a copies the step onto the same Response for a new completion.
 */
package app.patient.photo;

import o.e.c.a.g0.s0;

import r.n_2;
import kotlin.coroutines.Continuation;
import r.s.p.a.i;
import r.v.b.p_2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the response body as a string, or null when there is none.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.patient.PatientServiceImpl$retrievePatientData$lambda-3$lambda-2$$inlined$await$default$1", f = "PatientServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class RetrievePatientDataAwaitContinuation extends i implements p_2 {
    // Assigned once in the constructor and never replaced. Copies made by a hold this same
    // Response, so they all read one body.
    public final Response $call;

    public RetrievePatientDataAwaitContinuation(Continuation completion, Response response) {
        super(2, completion);
        this.$call = response;
    }

    @Override
    public Object i(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        Response response = this.$call;
        String noBody = null;
        // The completion only feeds a context lookup. When it is null, that lookup is skipped and
        // the body is still read.
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(n_2.a);
        ResponseBody body = response.body();
        return body != null ? app.communication.http.HttpCalls.bodyString(body) : noBody;
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        ResponseBody body = this.$call.body();
        return body != null ? app.communication.http.HttpCalls.bodyString(body) : null;
    }

    // The value argument is not used; the new instance gets only the completion and the stored
    // Response.
    @Override
    public final Continuation<n_2> a(Object value, Continuation<?> completion) {
        return (Continuation<n_2>) (Continuation) new RetrievePatientDataAwaitContinuation(completion, this.$call);
    }
}
