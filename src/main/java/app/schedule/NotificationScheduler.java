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

/**
 * Schedules one delayed ScheduledSendNotificationWork per notification ID and returns the request
 * ID for later cancelWork calls.
 */
public final class NotificationScheduler implements WorkScheduler {
    public final Context context;
    public final NotificationListService2 store;

    @Override
    public Object cancelWork(final String s, final kotlin.coroutines.Continuation e) {
        AppUtilsKt.logger(this);
        // UUID.fromString throws IllegalArgumentException for an ID that is not in UUID form.
        final Operation operation = WorkManager.getInstance(this.context).cancelWorkById(UUID.fromString(s));
        // Unlike FileDeletionScheduler, the cancel operation is handed to AwaitCancelOperation and
        // run through runSuspend with the caller's continuation.
        return ViewUtils.runSuspend(new AwaitCancelOperation(operation, this, s, null), e);
    }

    @Override
    public Logger loggerFor(final Class type) {
        return AppUtilsKt.loggerFor(type);
    }

    public Object scheduleNotification(final NotificationData notificationData, final Duration duration) {
        AppUtilsKt.logger(this);
        final String message = "Scheduling notification with ID " + notificationData.getId() + ", in " + duration;
        // Keys must match what ScheduledSendNotificationWork reads; dismissAfter is stored as a
        // long of milliseconds, e.g. 2 minutes becomes 120000.
        final Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("message-id-key", notificationData.getId());
        hashMap.put("message-data-key", notificationData.getMessage());
        hashMap.put("message-dismiss-key", notificationData.getDismissAfter().toMillis());
        final Data inputData = new Data.Builder().putAll(hashMap).build();
        // Only the network type is set on the constraints; the others keep their defaults. The
        // backoff is exponential from 10 s.
        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ScheduledSendNotificationWork.class).setInputData(inputData).setInitialDelay(duration).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).build();
        // One unique name per notification ID, passed with REPLACE, so scheduling the same ID
        // again goes under the same name.
        final String uniqueName = "notification_" + notificationData.getId();
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request);
        // This string is the ID that cancelWork later parses with UUID.fromString.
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
        // Any data that is not NotificationData fails the cast; the continuation is unused and the
        // ID is returned at once.
        return scheduleNotification((NotificationData) data, duration);
    }
}
