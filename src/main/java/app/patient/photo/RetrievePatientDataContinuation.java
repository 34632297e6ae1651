/*
 * Holds the resume state of one patient-data call: a stored result, a label and two spilled
 * objects. When resumed, it passes itself back to PatientServiceImpl.fetchPatientInfo.
 */
package app.patient.photo;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

/**
 * Continuation state of PatientServiceImpl.retrievePatientData.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.patient.PatientServiceImpl", f = "PatientServiceImpl.kt", l = {31,
        33, 136, 37, 39}, m = "retrievePatientData")
public final class RetrievePatientDataContinuation extends c {

    public Object spilled0;
    public Object spilled1;
    public Object result;
    public int label;

    // Fixed at construction, so every resumption goes back to the service instance that began the
    // call.
    public final PatientServiceImpl service;

    public RetrievePatientDataContinuation(PatientServiceImpl service, Continuation<? super RetrievePatientDataContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        // The result is stored before the flag is set and the service is re-entered.
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= -2147483648;
        return this.service.fetchPatientInfo(this);
    }
}
