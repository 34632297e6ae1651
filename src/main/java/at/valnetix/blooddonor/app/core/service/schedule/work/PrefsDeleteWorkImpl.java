/*
 * Background work that removes a set of keys from shared preferences. doWork reads a String array
 * stored under "prefs-keys" in the input data and gets SharedPreferences from
 * ViewUtils.resolveOrNull with a SharedPrefsProvider. It then removes every key through one editor
 * and commits once at the end.
 */
package at.valnetix.blooddonor.app.core.service.schedule.work;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.logging.Logger;

import app.common.AppUtilsKt;


import app.common.result.ui.ViewUtils;
import app.logging.api.Logging;
import app.prefs.work.SharedPrefsProvider;

import kotlin.Lazy;
import r.n_2;
import kotlin.coroutines.Continuation;
import r.v.b.l_2;

import w.d.d.b;

/*
* ScheduledWork to delete shared prefs.
*/
public final class PrefsDeleteWorkImpl extends CoroutineWorker implements Logging {
    public final Lazy<SharedPreferences> prefs$delegate;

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

    @Override // androidx.work.CoroutineWorker
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        logger();
        Object obj = getInputData().getKeyValueMap().get("prefs-keys");
        // A missing entry, or a value of another type such as a single String, is treated as
        // absent, so the work fails instead of throwing ClassCastException.
        if (!(obj instanceof String[])) {
            obj = null;
        }
        String[] keys = (String[]) obj;
        if (keys == null) {
            return ListenableWorker.Result.failure();
        }
        SharedPreferences sharedPreferences = (SharedPreferences) ViewUtils.resolveOrNull(new SharedPrefsProvider(this));
        // When no preferences are resolved, nothing is removed, yet the work still reports
        // success; only absent keys cause failure.
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();

            for (String key : keys) {
                edit.remove(key);
            }

            // commit writes synchronously, so the removals are stored before success is returned.
            // An empty array commits no change and still succeeds, and duplicate keys are simply
            // removed twice.
            edit.commit();
        }
        return ListenableWorker.Result.success();
    }

    public PrefsDeleteWorkImpl(Context context, WorkerParameters params) {
        super(context, params);

        this.prefs$delegate = b.a(SharedPreferences.class, null, null, 6);
    }


}
