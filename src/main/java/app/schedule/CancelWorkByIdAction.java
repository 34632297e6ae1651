/*
 * A no-argument action that cancels WorkManager work by ID, getting WorkManager from the owning
 * PrefsDeletionScheduler's context; b throws IllegalArgumentException if workId is not UUID text.
 */
package app.schedule;

import java.util.UUID;

import androidx.work.WorkManager;

import r.v.c.l_2;

public final class CancelWorkByIdAction extends l_2 implements r.v.b.a {
    public final PrefsDeletionScheduler this$0;
    public final String workId;

    public CancelWorkByIdAction(final PrefsDeletionScheduler this$0, final String workId) {
        super(0);
        this.this$0 = this$0;
        this.workId = workId;
    }

    @Override
    public Object b() {
        return WorkManager.getInstance(this.this$0.context).cancelWorkById(UUID.fromString(this.workId));
    }
}
