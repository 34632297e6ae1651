/*
 * Holds the resume state of one read call: a stored result, a label, two spilled objects and a
 * spilled int. When resumed, it hands itself to PatientServiceImpl.initSecurity.
 */
package app.patient.photo;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

/**
 * Continuation state of PatientServiceImpl.read.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.patient.PatientServiceImpl", f = "PatientServiceImpl.kt", l = {60,
        63, 66}, m = "read")
public final class ReadContinuation extends c {
    public Object spilled0;
    public Object spilled1;
    // This int slot sits beside the object slots, so a primitive value can be kept between calls
    // without boxing.
    public int spilledInt;
    public Object result;
    public int label;

    public final PatientServiceImpl service;

    public ReadContinuation(PatientServiceImpl service, Continuation<? super ReadContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= -2147483648;
        return this.service.initSecurity(this);
    }
}
