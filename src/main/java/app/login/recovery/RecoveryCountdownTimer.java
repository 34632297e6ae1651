/*
 * A CountDownTimer that writes the remaining whole seconds into a TextView on each tick and runs a
 * supplied callback when the countdown ends. Timing is left to the Android base class, which takes
 * the total and the tick interval in milliseconds.
 */
package app.login.recovery;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecoveryCountdownTimer extends CountDownTimer {
    public final TextView textView;
    public final Function0<Unit> onFinish;

    @Override public void onTick(final long p0) {
        // Integer division truncates: 2999 ms left shows "2s" and 999 ms shows "0s", so the text
        // can read 0s before onFinish runs.
        textView.setText((p0 / 1000) + "s");
    }

    @Override public void onFinish() {
        // This calls the field of the same name, not this method, so it does not recurse.
        onFinish.invoke();
    }

    public RecoveryCountdownTimer(final long millisInFuture, final long countDownInterval,
            @NonNull final TextView textView,
            @NonNull final Function0<Unit> onFinish) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.onFinish = onFinish;
    }
}
