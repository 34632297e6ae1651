/*
 * Schedules and cancels one-off WorkManager jobs that run ScheduledDeleteFileWorkIml for a single
 * string. scheduleWork puts the string under "delete-work-file-key", delays the request by the
 * given duration, enqueues it and returns the request's UUID as text. cancelWork parses that text
 * back into a UUID and cancels the job. The continuation arguments are never used, so both calls
 * finish their work before returning.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import at.valnetix.blooddonor.app.core.service.schedule.work.ScheduledDeleteFileWorkIml;

import java.time.Duration;
import java.util.HashMap;
import java.util.UUID;
import java.util.logging.Logger;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import r.n_2;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtilsKt;

public final class FileDeletionScheduler implements WorkScheduler {
    public final Context context;

    @Override
    public Object cancelWork(final String s, final kotlin.coroutines.Continuation e) {
        AppUtilsKt.logger(this);
        final String message = "Cancel delete file work with ID: " + s;
        // UUID.fromString throws IllegalArgumentException for text not in UUID form; the returned
        // Operation is not awaited, so cancellation may still be pending when this returns.
        WorkManager.getInstance(this.context).cancelWorkById(UUID.fromString(s));
        return n_2.a;
    }

    @Override
    public Logger loggerFor(final Class type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Object scheduleWork(final Object data, final Duration duration, final kotlin.coroutines.Continuation e) {
        // Callers must pass a String; anything else fails here with ClassCastException.
        final String s = (String) data;
        AppUtilsKt.logger(this);
        final String message = "Scheduling deletion of " + s + ", for " + duration;
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("delete-work-file-key", s);
        final Data inputData = new Data.Builder().putAll((java.util.Map) hashMap).build();
        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ScheduledDeleteFileWorkIml.class).setInputData(inputData).setInitialDelay(duration).build();
        WorkManager.getInstance(this.context).enqueue(request);
        // This ID string is the handle cancelWork later expects to receive.
        final String string = request.getId().toString();
        AppUtilsKt.logger(this);
        return string;
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(final String message, final Function1<? super Logger, Unit> block) {
        AppUtilsKt.log(this, message, block);
    }

    public FileDeletionScheduler(final Context context, final CoroutineScope scope) {
        this.context = context;
    }
}
