/*
 * Schedules notifications as one-off WorkManager jobs running ScheduledSendNotificationWork, and
 * cancels them by ID. scheduleNotification packs the notification's ID, message and dismiss delay
 * into the input Data. It allows any network state, sets exponential backoff, and enqueues the
 * request as unique work named after the notification ID. It returns the request's UUID as text.
 * cancelWork turns that text back into a UUID and cancels the job. It then hands the resulting
 * Operation to AwaitCancelOperation through ViewUtils.runSuspend, with the caller's continuation.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.common.result.ui.ViewUtils;
import app.notifications.NotificationListService2;

import at.valnetix.blooddonor.app.core.service.schedule.data.NotificationData;
import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduledSendNotificationWork;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtilsKt;

public final class NotificationScheduler implements WorkScheduler {
    public final Context context;
    public final NotificationListService2 store;

    @Override
    public Object cancelWork(final String s, final kotlin.coroutines.Continuation e) {
        AppUtilsKt.logger(this);
        // UUID.fromString throws IllegalArgumentException on text not in UUID form, before
        // anything is cancelled.
        final Operation operation = WorkManager.getInstance(this.context).cancelWorkById(UUID.fromString(s));
        return ViewUtils.runSuspend(new AwaitCancelOperation(operation, this, s, null), e);
    }

    @Override
    public Logger loggerFor(final Class type) {
        return AppUtilsKt.loggerFor(type);
    }

    public Object scheduleNotification(final NotificationData notificationData, final Duration duration) {
        AppUtilsKt.logger(this);
        final String message = "Scheduling notification with ID " + notificationData.getId() + ", in " + duration;
        final Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("message-id-key", notificationData.getId());
        hashMap.put("message-data-key", notificationData.getMessage());
        // The Duration is stored as milliseconds, since Data.Builder.putAll accepts only
        // primitive, String and array values and throws on others.
        hashMap.put("message-dismiss-key", notificationData.getDismissAfter().toMillis());
        final Data inputData = new Data.Builder().putAll(hashMap).build();
        final Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
        final Constraints constraints = constraintsBuilder.build();
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScheduledSendNotificationWork.class);
        builder.setInputData(inputData);
        final OneTimeWorkRequest.Builder delayedBuilder = builder.setInitialDelay(duration);
        delayedBuilder.setConstraints(constraints);
        final BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        // Backoff delay of 10 s, clamped to the allowed range
        long backoffDelay = 10000L;
        // Trace: 10000 ms stays 10000 ms. That is neither above the 18000000 ms (five hour) cap
        // nor below the 10000 ms floor, so backoffDelay ends at 10000. A request below the floor
        // would leave backoffDelay at its 10000 default rather than the smaller value.
        long requestedDelay = unit.toMillis(10000L);
        if (requestedDelay > 18000000L) {
            logger().warning("Backoff delay duration exceeds maximum value");
            requestedDelay = 18000000L;
        }
        if (requestedDelay < 10000L) {
            logger().warning("Backoff delay duration less than minimum value");
        } else {
            backoffDelay = requestedDelay;
        }
        delayedBuilder.setBackoffCriteria(backoffPolicy, backoffDelay, unit);
        final OneTimeWorkRequest request = delayedBuilder.build();
        final WorkManager workManager = WorkManager.getInstance(this.context);
        final String uniqueName = "notification_" + notificationData.getId();
        // REPLACE cancels any pending or running work already under this name, so rescheduling the
        // same notification ID leaves only the newest request.
        final ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        final List singletonList = Collections.singletonList(request);
        workManager.enqueueUniqueWork(uniqueName, policy, (List<OneTimeWorkRequest>) singletonList);
        // The returned ID belongs to this request only; an ID from a replaced request refers to
        // work already cancelled.
        return request.getId().toString();
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(final String message, final Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    public NotificationScheduler(final Context context, final NotificationListService2 store, final CoroutineScope scope) {
        this.context = context;
        this.store = store;
    }

    @Override
    public Object scheduleWork(final Object data, final Duration duration, final kotlin.coroutines.Continuation e) {
        // The cast requires NotificationData; the continuation is ignored and the ID is returned
        // directly.
        return scheduleNotification((NotificationData) data, duration);
    }
}
