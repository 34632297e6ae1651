/*
 * Holds the resume state of one steps-loading call: a stored result, a label and one spilled
 * value. When resumed, it hands itself back to OnboardingStepsServiceImpl.loadDefinitions.
 */
package app.service.onboarding;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

/**
 * Continuation state of OnboardingStepsServiceImpl.steps.
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.communication.onboarding.OnboardingStepsServiceImpl", f = "OnboardingStepsServiceImpl.kt", l = {18,
        20, 57, 24}, m = "steps")
public final class StepsContinuation extends c {

    public Object spilled0;
    public Object result;
    public int label;

    // Fixed at construction, so every resumption re-enters the service instance that began the
    // call.
    public final OnboardingStepsServiceImpl service;

    public StepsContinuation(OnboardingStepsServiceImpl service, Continuation<? super StepsContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= -2147483648;
        return this.service.loadDefinitions(this);
    }
}
