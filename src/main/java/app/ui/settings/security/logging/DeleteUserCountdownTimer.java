/*
 * Runs a 9-second countdown, ticking every second, on the delete-user button in the given view.
 * Each tick rewrites the label with the seconds left. onFinish restores the plain label, makes the
 * button clickable, colours it with colorAccent and only then attaches the listener that calls
 * onDeleteClicked.
 */
package app.ui.settings.security.logging;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import app.common.ResourceIds;

import at.valnetix.blooddonor.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;

import app.common.AppUtilsKt;

/** Counts down before the delete-user button becomes clickable. */
public final class DeleteUserCountdownTimer extends CountDownTimer {
    public final View view;
    public final Context context;
    public final Function1<Boolean, Unit> onResult;
    public final AlertDialog dialog;

    public DeleteUserCountdownTimer(View view, Context context, Function1<? super Boolean, Unit> onResult, AlertDialog dialog) {
        super(9000L, 1000L);
        this.view = view;
        this.context = context;
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.dialog = dialog;
    }

    // Delete click: reports false to the callback and closes the dialog.
    public static final void onDeleteClicked(Function1 onResult, AlertDialog dialog, View view) {
        // Logs through LoggerProvider with NoOpLoggerAction, whose invoke does nothing with the
        // logger, before the result is reported.
        AppUtilsKt.log$default(LoggerProvider.INSTANCE, null, NoOpLoggerAction.INSTANCE, 1, null);
        onResult.invoke(Boolean.FALSE);
        // A null dialog is tolerated: the result is still reported and only the dismissal is
        // skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onFinish() {
        ((Button) this.view.findViewById(ResourceIds.deleteUserButton))
                .setText(this.context.getResources().getString(R.string.delete_user_button_text));
        ((Button) this.view.findViewById(ResourceIds.deleteUserButton)).setClickable(true);
        ((Button) this.view.findViewById(ResourceIds.deleteUserButton))
                .setBackgroundColor(this.context.getResources().getColor(R.color.colorAccent));
        Button button = (Button) this.view.findViewById(ResourceIds.deleteUserButton);
        Function1 onResult = this.onResult;
        AlertDialog dialog = this.dialog;
        // Copying the fields into locals binds the listener to these values and passes them to
        // onDeleteClicked together with the clicked view.
        button.setOnClickListener(clicked -> onDeleteClicked(onResult, dialog, clicked));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long step = 1000;
        // Adding one step rounds up. For 8995, (8995 + 1000) / 1000 = 9, where plain division
        // would show 8. At 500 the label reads (1).
        long secondsLeft = (millisUntilFinished + step) / step;
        ((Button) this.view.findViewById(ResourceIds.deleteUserButton))
                .setText(this.context.getResources().getString(R.string.delete_user_button_text) + " (" + secondsLeft + ")");
    }
}
