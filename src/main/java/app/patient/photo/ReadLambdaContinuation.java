/*
 * Binds a client of type b and a patient id at construction. j runs with a given completion and m
 * runs on resumption with a result; both end by calling the client's a with that id and casting
 * the result to ug.
 */
package app.patient.photo;

import o.e.c.a.g0.s0;

import r.n_2;
import kotlin.coroutines.Continuation;
import r.s.p.a.i;
import r.v.b.l_2;

import w.b.a.a.a.b;
import w.b.a.a.a.c;
import w.b.a.a.b.ug;

/**
 * Reads the patient resource with the given id from the client.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.patient.PatientServiceImpl$read$3$1", f = "PatientServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class ReadLambdaContinuation extends i implements l_2 {
    public final b client;
    public final String patientId;

    public ReadLambdaContinuation(b client, String patientId, Continuation<? super ReadLambdaContinuation> completion) {
        super(1, (Continuation) completion);
        this.client = client;
        this.patientId = patientId;
    }

    @Override
    public Object j(Object completionArg) {
        Continuation completion = (Continuation) completionArg;
        // The client is read through its c type in order to call a. A result that is not a ug
        // fails the cast.
        c source = this.client;
        String id = this.patientId;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(n_2.a);
        return (ug) source.a(id);
    }

    @Override
    public final Object m(Object result) {
        s0.T0(result);
        return (ug) this.client.a(this.patientId);
    }
}
