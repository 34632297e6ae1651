/*
 * Holds the resume state of one id-resolving call: a stored result, a label and one spilled value.
 * On resumption it passes itself back to PatientServiceImpl.resolveId.
 */
package app.patient.photo;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

/**
 * Continuation state of PatientServiceImpl.loadOrRetrieve.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.patient.PatientServiceImpl", f = "PatientServiceImpl.kt", l = {74,
        74}, m = "loadOrRetrieve")
public final class LoadOrRetrieveContinuation extends c {

    public Object spilled0;
    public Object result;
    public int label;

    // Fixed at construction, so each resumption targets the same service instance that started the
    // call.
    public final PatientServiceImpl service;

    public LoadOrRetrieveContinuation(PatientServiceImpl service, Continuation<? super LoadOrRetrieveContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= -2147483648;
        return this.service.resolveId(this);
    }
}
