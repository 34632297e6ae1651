/*
 * Continuation for TutorialStore.loadTutorial: when resumed, invokeSuspend stores the value in
 * result, sets the sign bit of flags and calls loadTutorial again with this object, its only
 * argument.
 */
package app.tutorial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "at.valnetix.blooddonor.app.core.usecase.tutorial.TutorialUseCaseIml", f = "TutorialUseCaseIml.kt", l = {20, 21}, m = "getTutorial")
public final class GetTutorialContinuation extends ContinuationImpl {
    public int flags;
    public Object first;
    public Object result;
    public final TutorialStore store;

    public GetTutorialContinuation(TutorialStore tutorialUseCaseIml, Continuation<? super GetTutorialContinuation> completion) {
        super((Continuation) completion);
        this.store = tutorialUseCaseIml;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Each resume sets the same sign bit again, so repeated resumes leave flags unchanged
        // after the first.
        this.flags |= Integer.MIN_VALUE;
        return this.store.loadTutorial(this);
    }
}
