/*
 * Suspendable block that calls a stored one-argument callback with a stored String and returns
 * whatever the callback returns. create rebuilds the block from the same callback and argument for
 * each new completion. invoke and invokeSuspend each lead to one callback call.
 */
package app.ui.home.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.DashboardPresenterImpl$showRatingDialog$1$1", f = "DashboardPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class RatingDialogContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<String, Unit> callback;
    public final String argument;

    // The unchecked cast lets a callback declared for any supertype of String be stored as
    // Function1<String, Unit>.
    public RatingDialogContinuation(Function1<? super String, Unit> callback, String argument, Continuation<? super RatingDialogContinuation> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<String, Unit>) callback;
        this.argument = argument;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RatingDialogContinuation(this.callback, this.argument, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Function1<String, Unit> callback = this.callback;
        String argument = this.argument;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        return callback.invoke(argument);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s0.T0(result);
        return this.callback.invoke(this.argument);
    }
}
