/*
 * Wraps a callback and an AppMaintenanceResponseModel as a suspend lambda with no suspension
 * points. Running it calls o.e.c.a.g0.s0.T0, passes the model to the callback once, and completes
 * with Unit. invoke runs this instance directly, while create makes a new instance with the same
 * callback and model for each start.
 */
package app.ui.home.dashboard;

import at.valnetix.blooddonor.app.core.service.maintenance.model.AppMaintenanceResponseModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "at.valnetix.blooddonor.app.ui.home.DashboardPresenterImpl$initialize$1$1$1", f = "DashboardPresenterImpl.kt", l = {}, m = "invokeSuspend")
public final class MaintenanceResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stored with the exact model type; the cast in the constructor from the wildcard type is
    // unchecked, which is fine because the callback only ever receives the model.
    public final Function1<AppMaintenanceResponseModel, Unit> callback;
    public final AppMaintenanceResponseModel model;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        if (completion != null) {
            completion.getContext();
        }
        o.e.c.a.g0.s0.T0(Unit.INSTANCE);
        callback.invoke(model);
        return Unit.INSTANCE;
    }

    public MaintenanceResponseCoroutine(Function1<? super AppMaintenanceResponseModel, Unit> callback,
            AppMaintenanceResponseModel model, Continuation<? super MaintenanceResponseCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<AppMaintenanceResponseModel, Unit>) callback;
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new instance shares the callback and model and gets
        // the new completion.
        return (Continuation<Unit>) (Continuation) new MaintenanceResponseCoroutine(callback, model, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // T0 sees the resumed result before the callback runs.
        o.e.c.a.g0.s0.T0(result);
        callback.invoke(model);
        return Unit.INSTANCE;
    }
}
