/*
 * Background work that shows a notification described by its input data: an Integer id under
 * "message-id-key", a String text under "message-data-key" and an optional Long dismiss value in
 * milliseconds under "message-dismiss-key". doWork reads and logs these, then calls
 * scheduleNotification. That method builds a NotificationListServiceImpl from the lazily resolved
 * SharedPreferences and the context, then sends through AppUtilsKt.sendNotification$default.
 * Invalid input fails the work, while an exception or a non-success result asks for a retry.
 */
package at.valnetix.blooddonor.app.core.service.schedule.work;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.time.Duration;
import java.util.logging.Logger;

import app.common.AppUtilsKt;

import androidx.work.Data;

import app.logging.api.Logging;
import app.notifications.NotificationListServiceImpl;
import app.prefs.work.LoggerAction;

import kotlin.Lazy;
import r.n_2;
import kotlin.coroutines.Continuation;
import r.v.b.l_2;
import kotlin.jvm.internal.Intrinsics;

import w.d.d.b;

/**
 * Work that fires a scheduled notification from its input data.
 */
public class ScheduledSendNotificationWork extends CoroutineWorker implements Logging {

  public final Lazy<SharedPreferences> preferences;
  public final Context context;


  @Override // app.logging.api.Logging
  public Logger loggerFor(Class<? extends Logging> cls) {
    return AppUtilsKt.loggerFor(cls);
  }

  @Override // app.logging.api.Logging
  public Logger logger() {
    return AppUtilsKt.logger(this);
  }

  @Override // app.logging.api.Logging
  public void log(String str, Function1<? super Logger, Unit> block) {
    AppUtilsKt.log(this, str, block);
  }

  @Override
  public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
    ListenableWorker.Result result;
    Object idValue = getInputData().getKeyValueMap().get("message-id-key");
    int notificationId;
    // A missing or non-Integer id becomes -1, which doWork treats as invalid, so a notification
    // with id -1 can never be sent.
    if (idValue instanceof Integer) {
      notificationId = (Integer) idValue;
    } else {
      notificationId = -1;
    }
    String data = getInputData().getString("message-data-key");
    Data inputData = getInputData();
    // Without a Long under the dismiss key, 0 is used, which becomes Duration.ofMillis(0).
    long dismiss = 0L;
    Object dismissValue = inputData.getKeyValueMap().get("message-dismiss-key");
    if (dismissValue instanceof Long) {
      dismiss = (Long) dismissValue;
    }

    AppUtilsKt.log(this, "Scheduled notification is to be fired", new LoggerAction(notificationId, data, dismiss));
    try {
      // Failure rather than retry here, because rerunning with the same input would fail the same
      // way.
      if (notificationId == -1 || data == null) {
        result = ListenableWorker.Result.failure();
      } else {
        // Intrinsics.areEqual compares with equals, so any success result counts as success. For
        // example, an exception thrown while sending lands in the catch below and yields retry.
        result = Intrinsics.areEqual(scheduleNotification(notificationId, data, dismiss), ListenableWorker.Result.success()) ? ListenableWorker.Result.success() : ListenableWorker.Result.retry();
      }
    } catch (Exception e) {
      logger();
      String message = e.getMessage();
      result = ListenableWorker.Result.retry();
    }

    return result;
  }

  public ScheduledSendNotificationWork(Context context, WorkerParameters initParameters) {
    super(context, initParameters);
    preferences = b.a( SharedPreferences.class, null, null, 6);
    this.context = context;

  }

  public ListenableWorker.Result scheduleNotification(int notificationId, String message, long dismiss) {
    logger();
    // Any exception from resolving the lazy preferences or from sending propagates to the catch in
    // doWork, which turns it into a retry.
    SharedPreferences sPres = preferences.getValue();
    Context applicationContext = context;
    NotificationListServiceImpl notificationManager = new NotificationListServiceImpl(applicationContext, sPres);
    AppUtilsKt.sendNotification$default(notificationManager, notificationId, message, Duration.ofMillis(dismiss), null, 8, null);
    return ListenableWorker.Result.success();
  }
}
