/*
 * Suspension state for HelpUseCaseImpl.loadHelpModel: two reference slots, the resumed result and
 * a state label. invokeSuspend stores the incoming value and resumes that method with this same
 * object.
 */
package app.core.usecase.help;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "at.valnetix.blooddonor.app.core.usecase.help.HelpUseCaseIml",
        f = "HelpUseCaseIml.kt",
        l = {18, 20},
        m = "loadHelpModel"
)
public final class LoadHelpModelContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final HelpUseCaseImpl this$0;

    public LoadHelpModelContinuation(HelpUseCaseImpl owner, Continuation<? super LoadHelpModelContinuation> completion) {
        // The wildcard-typed completion is cast to a raw Continuation to match the superclass
        // constructor.
        super((Continuation) completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHelpModel(this);
    }
}
