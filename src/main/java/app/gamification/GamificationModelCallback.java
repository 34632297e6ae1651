/*
 * Delivers a stored GamificationModel to a callback as a two-argument suspend lambda.
 * invokeSuspend and invoke both call the callback once with that model. create builds a fresh
 * instance with the same callback and model for a new completion, so each run starts from the
 * captured values.
 */
package app.gamification;

import at.valnetix.blooddonor.app.core.service.gamification.model.GamificationModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o.e.c.a.g0.s0;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.gamification.GamificationPresenterImpl$getBadges$1$2", f = "GamificationPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class GamificationModelCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<GamificationModel, Unit> callback;
    public final GamificationModel model;

    @Override
    public final Object invokeSuspend(Object obj) {
        s0.T0(obj);
        // The model is passed as stored, so a null model reaches the callback as null.
        this.callback.invoke(this.model);
        return Unit.INSTANCE;
    }

    public GamificationModelCallback(Function1<? super GamificationModel, Unit> callback, GamificationModel gamificationModel, Continuation<? super GamificationModelCallback> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<GamificationModel, Unit>) callback;
        this.model = gamificationModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GamificationModelCallback(this.callback, this.model, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object obj2) {
        // The scope argument is ignored; this path calls the callback directly instead of going
        // through create and invokeSuspend, and a null completion is skipped.
        Continuation completion = (Continuation) obj2;
        Function1<GamificationModel, Unit> callback = this.callback;
        GamificationModel model = this.model;
        if (completion != null) {
            completion.getContext();
        }
        s0.T0(Unit.INSTANCE);
        callback.invoke(model);
        return Unit.INSTANCE;
    }
}
