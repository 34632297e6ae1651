/*
 * Reports to a Boolean callback whether a stored status string equals "active", as a two-argument
 * suspend lambda. invokeSuspend and invoke compute the same result. create copies status and
 * callback into a new instance bound to a fresh completion.
 */
package app.gamification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.gamification.GamificationPresenterImpl$ifShouldShowGamification$1$1", f = "GamificationPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class ActiveStatusCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Boolean, Unit> callback;
    // Compared by exact, case-sensitive equality: "active" yields true, while "Active", "" or null
    // yield false.
    public final String status;

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.T0(obj);
        Function1<Boolean, Unit> callback = this.callback;
        boolean isActive;
        // Intrinsics.areEqual is null-safe, so a null status gives false instead of throwing.
        if (Intrinsics.areEqual(this.status, "active")) {
            isActive = true;
        } else {
            isActive = false;
        }
        callback.invoke(Boolean.valueOf(isActive));
        return Unit.INSTANCE;
    }

    public ActiveStatusCallback(String status, Function1<? super Boolean, Unit> callback, Continuation<? super ActiveStatusCallback> completion) {
        // Arity 2 matches the two-argument invoke, which takes the scope and the continuation.
        super(2, (Continuation) completion);
        this.status = status;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ActiveStatusCallback(this.status, this.callback, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object obj2) {
        // The scope argument is ignored; this path calls the callback directly instead of going
        // through create and invokeSuspend, with the same outcome, and a null completion is
        // skipped.
        Continuation completion = (Continuation) obj2;
        String status = this.status;
        Function1<Boolean, Unit> callback = this.callback;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        callback.invoke(Intrinsics.areEqual(status, "active") ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
