/*
 * A suspendable block that hands one stored NotificationModelFromBackend to one stored callback.
 * a(value, completion) builds a fresh instance with the same callback and backend, bound to the
 * new completion. m(o) and i(o, o2) run the same two steps: s0.T0 on their input, then
 * callback.j(backend), returning r.n_2.a.
 */
package app.notifications.list;

import at.valnetix.blooddonor.app.core.service.notifications.model.NotificationModelFromBackend;

import o.e.c.a.g0.s0;

/**
 * Coroutine body that passes [backend] to [callback].
 */
@r.s.p.a.e(c = "at.valnetix.blooddonor.app.ui.findings.NotificationsPresenterIml$notifications$1$1$1", f = "NotificationsPresenterIml.kt", l = {}, m = "invokeSuspend")
public final class NotificationDeliveryLambda extends r.s.p.a.i implements r.v.b.p_2 {

    // Every copy made by a shares this receiver and the backend below, so all of them deliver the
    // same model to the same place.
    public final r.v.b.l_2<NotificationModelFromBackend, r.n_2> callback;
    public final NotificationModelFromBackend backend;

    public NotificationDeliveryLambda(r.v.b.l_2<? super NotificationModelFromBackend, r.n_2> callback, NotificationModelFromBackend backend,
                               kotlin.coroutines.Continuation<? super NotificationDeliveryLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callback = (r.v.b.l_2<NotificationModelFromBackend, r.n_2>) callback;
        this.backend = backend;
    }

    @Override
    public final kotlin.coroutines.Continuation<r.n_2> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is not stored; only the completion differs between this copy and the
        // instance it was made from.
        return (kotlin.coroutines.Continuation<r.n_2>) (kotlin.coroutines.Continuation) new NotificationDeliveryLambda(callback, backend, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object m(Object o) {
        s0.T0(o);
        callback.j(backend);
        return r.n_2.a;
    }

    @Override
    public Object i(Object o, Object o2) {
        kotlinx.coroutines.CoroutineScope mainScope = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) o2;
        // A null continuation is allowed here; its context is read only when one is present.
        if (p2 != null) {
            p2.getContext();
        }
        s0.T0(r.n_2.a);
        callback.j(backend);
        return r.n_2.a;
    }
}
