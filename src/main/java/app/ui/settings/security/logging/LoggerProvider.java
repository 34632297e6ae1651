/*
 * A single shared Logging object whose three logging methods forward to AppUtilsKt with itself as
 * receiver. It also holds a static click handler that reports true to its callback.
 */
package app.ui.settings.security.logging;

import android.view.View;

import java.util.logging.Logger;

import app.logging.api.Logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;

import app.common.AppUtilsKt;

public final class LoggerProvider implements Logging {
    /**
     * DeleteUserCountdownTimer.onDeleteClicked logs through this instance.
     */
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    // Confirm click: reports true to the callback and closes the dialog.
    public static final void onConfirmClicked(Function1 onResult, AlertDialog dialog, View view) {
        onResult.invoke(Boolean.TRUE);
        // With a null dialog the callback still receives true and only the dismissal is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return AppUtilsKt.loggerFor(cls);
    }

    @Override
    public Logger logger() {
        return AppUtilsKt.logger(this);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> action) {
        AppUtilsKt.log(this, tag, action);
    }
}
