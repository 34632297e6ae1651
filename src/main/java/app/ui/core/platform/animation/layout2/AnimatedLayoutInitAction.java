/*
 * Suspend lambda bound to one AnimatedLayout that, when run, passes that layout to m_2.z2 and
 * completes with Unit.
 */
package app.ui.core.platform.animation.layout2;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.core.platform.animation.layout.AnimatedLayout$init$1$1$1", f = "AnimatedLayout.kt", l = {}, m = "invokeSuspend")
public final class AnimatedLayoutInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimatedLayout layout;

    public AnimatedLayoutInitAction(AnimatedLayout animatedLayout, Continuation<? super AnimatedLayoutInitAction> continuation) {
        super(2, (Continuation) continuation);
        this.layout = animatedLayout;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a new instance that keeps the same layout but takes the caller's
        // completion.
        return (Continuation<Unit>) (Continuation) new AnimatedLayoutInitAction(this.layout, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuationValue) {
        // invoke skips create and invokeSuspend and does the same work inline, returning Unit
        // directly rather than suspending.
        Continuation continuation = (Continuation) continuationValue;
        AnimatedLayout currentLayout = this.layout;
        if (continuation != null) {
            continuation.getContext();
        }
        s0.T0(Unit.INSTANCE);
        m_2.z2(currentLayout, null, 1, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both paths call s0.T0 first and then m_2.z2 with identical arguments, so any change here
        // must be made in invoke as well.
        s0.T0(result);
        m_2.z2(this.layout, null, 1, null);
        return Unit.INSTANCE;
    }
}
