/*
 * Saved state of one suspended NotificationListService.update call: result holds the resumed value
 * and label holds the step.
 */
package app.notifications;

import kotlin.coroutines.Continuation;
import r.s.p.a.c;

@r.s.p.a.e(c = "at.valnetix.blooddonor.app.core.service.notifications.NotificationListServiceIml", f = "NotificationListServiceIml.kt", l = 55, m = "update")
public final class NotificationUpdateContinuation extends c {
    public Object result;
    public int label;
    public final NotificationListService this$0;

    public NotificationUpdateContinuation(NotificationListService notificationListServiceIml, Continuation<? super NotificationUpdateContinuation> eVar) {
        super(eVar);
        this.this$0 = notificationListServiceIml;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit is set without touching the step number kept in the lower bits, then update
        // is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}
