/*
 * Carries the resume state of one photo-loading call: the last result, a label and one spilled
 * value. When resumed, it re-enters PatientServiceImpl.loadPhoto with itself.
 */
package app.patient.photo;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

/**
 * Continuation state of PatientServiceImpl.getImage.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.patient.PatientServiceImpl", f = "PatientServiceImpl.kt", l = {88,
        90, 136, 95, 98}, m = "getImage")
public final class GetImageContinuation extends c {

    public Object spilled0;
    public Object result;
    public int label;

    public final PatientServiceImpl service;

    public GetImageContinuation(PatientServiceImpl service, Continuation<? super GetImageContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        // The result is stored first, so it is already in place on this object when loadPhoto
        // receives it.
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= -2147483648;
        return this.service.loadPhoto(this);
    }
}
