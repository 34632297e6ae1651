/*
 * Schedules and cancels one-off WorkManager jobs that delete preference entries named by a String
 * array. scheduleWork enqueues the delayed request and returns its UUID as text. cancelWork wraps
 * that text in a CancelWorkByIdAction, hands the action to ViewUtils.runAction, and then returns
 * n_2.a. The continuation arguments are never used.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.common.result.ui.ViewUtils;

import at.valnetix.blooddonor.app.core.service.schedule.work.PrefsDeleteWorkImpl;

import java.time.Duration;
import java.util.HashMap;
import java.util.logging.Logger;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import r.n_2;
import r.v.b.l_2;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtilsKt;

/**
 * Schedules a delayed deletion of preference keys by PrefsDeleteWorkImpl (the file deletion
 * worker reads another input key), under the "prefs-keys" input key.
 */
public final class PrefsDeletionScheduler implements WorkScheduler {
    public final Context context;

    @Override
    public Object cancelWork(final String s, final kotlin.coroutines.Continuation e) {
        AppUtilsKt.logger(this);
        final String message = "Cancel prefs delete work ID: " + s;
        // The action reads context from this scheduler and parses the ID with UUID.fromString,
        // which throws on text not in UUID form.
        ViewUtils.runAction(new CancelWorkByIdAction(this, s));
        return n_2.a;
    }

    @Override
    public Logger loggerFor(final Class type) {
        return AppUtilsKt.loggerFor(type);
    }

    @Override
    public Object scheduleWork(final Object data, final Duration duration, final kotlin.coroutines.Continuation e) {
        // Callers must pass a String[]; any other type fails here with ClassCastException.
        final String[] array = (String[]) data;
        AppUtilsKt.logger(this);
        final String message = "Scheduling deletion of prefs " + array + ", for " + duration;
        final HashMap<String, String[]> hashMap = new HashMap<String, String[]>();
        hashMap.put("prefs-keys", array);
        // Data stores String arrays directly, so the whole key list travels as one input value.
        final Data inputData = new Data.Builder().putAll((java.util.Map) hashMap).build();
        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PrefsDeleteWorkImpl.class).setInputData(inputData).setInitialDelay(duration).build();
        WorkManager.getInstance(this.context).enqueue(request);
        // This ID string is what cancelWork expects to receive.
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

    public PrefsDeletionScheduler(final Context context, final CoroutineScope scope) {
        this.context = context;
    }
}
