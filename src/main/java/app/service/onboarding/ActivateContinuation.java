/*
 * Holds the resume state of one step-activation call: a stored result, a label and two spilled
 * objects. On resumption it re-enters OnboardingStepsServiceImpl.evaluateStep.
 */
package app.service.onboarding;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

/**
 * Continuation state of OnboardingStepsServiceImpl.activate.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.onboarding.OnboardingStepsServiceImpl", f = "OnboardingStepsServiceImpl.kt", l = {35,
        37}, m = "activate")
public final class ActivateContinuation extends c {
    public Object spilled0;
    public Object spilled1;

    public Object result;

    public int label;

    public final OnboardingStepsServiceImpl service;

    public ActivateContinuation(OnboardingStepsServiceImpl service, Continuation<? super ActivateContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= -2147483648;
        // On resumption the step argument is null. Only this object, with its result, label and
        // spilled values, is passed along.
        return this.service.evaluateStep(null, this);
    }
}
