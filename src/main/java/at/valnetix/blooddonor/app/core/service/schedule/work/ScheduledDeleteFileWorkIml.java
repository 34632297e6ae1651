/*
 * Background work that removes the file or directory at a path taken from its input data under
 * "delete-work-file-key". The result comes from three checks in order: whether a path was given,
 * whether it exists, and whether ViewUtils.deleteRecursively reports success.
 */
package at.valnetix.blooddonor.app.core.service.schedule.work;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.util.logging.Logger;

import app.common.AppUtilsKt;


import app.common.result.ui.ViewUtils;
import app.logging.api.Logging;

import r.n_2;
import kotlin.coroutines.Continuation;
import r.v.b.l_2;

/*
* ScheduledWork to remove child file and all it's content.
*/
public final class ScheduledDeleteFileWorkIml extends CoroutineWorker implements Logging {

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
        ListenableWorker.Result result;
        logger();
        // getString returns null both when the key is absent and when it holds a value that is not
        // a String.
        String path = getInputData().getString("delete-work-file-key");
        // Without a path there is nothing to delete, so the result is failure.
        if (path == null) {
            return ListenableWorker.Result.failure();
        }
        logger();
        // Creating a File does not touch the disk; a relative path resolves against the process's
        // working directory.
        File file = new File(path);
        // A path that is already gone counts as success, so running the work again after an
        // earlier deletion finishes without asking for a retry.
        if (file.exists()) {
            logger();
            String existsMessage = file + ", exists!";
            // deleteRecursively decides the result: success when deletion succeeds, retry when it fails.
            if (ViewUtils.deleteRecursively(file)) {
                logger();
                String deletedMessage = file + ", was deleted.";
                result = ListenableWorker.Result.success();
            } else {
                logger();
                String failedMessage = "Failed to delete " + file + ", will retry later.";
                // Retry makes WorkManager run this work again later under its backoff policy, with
                // the same input path.
                result = ListenableWorker.Result.retry();
            }
        } else {
            logger();

            result = ListenableWorker.Result.success();
        }
        return result;
    }

    public ScheduledDeleteFileWorkIml(Context context, WorkerParameters params) {
        super(context, params);
    }
}
