/*
 * Shows either the recovery-key input or a lockout state in a dialog view, based on a timestamp
 * stored under "recoveryBackOff" in secure storage. If no timestamp is stored or it has passed,
 * the input field and submit button are shown. If it is still ahead, they are hidden and a
 * countdown, an error text naming the unblock time and a close button are shown instead.
 * RecoveryKeyBackoffCoroutine wraps the function as a suspend block that takes a CoroutineScope.
 */
package app.login.recovery

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import at.valnetix.blooddonor.app.App
import at.valnetix.blooddonor.app.R
import app.common.result.ui.formatDateTimeMillis
import app.core.service.storage.secure.SecureStorage
import com.google.android.material.textfield.TextInputLayout
import java.time.Instant
import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun View.recoveryKeyBackoff(
    context: Context,
    onClose: () -> Unit,
    dialog: AlertDialog?,
) {
    val now = Instant.now()
    // The stored value is read as epoch milliseconds. A missing entry gives null, which leaves
    // recovery enabled.
    val backOffTime = (App.secureStorage as SecureStorage?)?.getValue("recoveryBackOff", Long::class.java)
    val unblocked =
        backOffTime?.let { time -> Instant.ofEpochMilli(time) }
    findViewById<ProgressBar>(R.id.progressBarRecovery).visibility = View.GONE
    RecoveryKeyDialogHelper.instance.logger()
    val disabledMessage = "Recovery disabled until $unblocked"
    // Example: if the stored time is 1000 ms before now, isBefore is true and the input is shown.
    // If the stored time equals now exactly, neither branch runs, so only the progress bar is
    // changed.
    if (unblocked == null || unblocked.isBefore(now)) {
        findViewById<ProgressBar>(R.id.progressBarRecovery).visibility = View.GONE
        findViewById<Button>(R.id.recoveryKeyDialogInput_button).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.recoveryKeyDialogInput_TextInputLayout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.enterRecoveryError).visibility = View.GONE
        findViewById<Button>(R.id.recoveryKeyDialogInput_buttonClose).visibility = View.GONE
        findViewById<TextView>(R.id.enterRecoveryErrorCountDown).visibility = View.GONE
    } else if (unblocked.isAfter(now)) {
        findViewById<ProgressBar>(R.id.progressBarRecovery).visibility = View.GONE
        findViewById<Button>(R.id.recoveryKeyDialogInput_button).visibility = View.GONE
        findViewById<TextInputLayout>(R.id.recoveryKeyDialogInput_TextInputLayout).visibility = View.GONE
        findViewById<TextInputLayout>(R.id.recoveryKeyDialogInput_TextInputLayout).visibility =
            View.GONE
        findViewById<TextView>(R.id.enterRecoveryErrorCountDown).visibility = View.VISIBLE
        findViewById<TextView>(R.id.enterRecoveryError).visibility = View.VISIBLE
        // The countdown length is the time left in milliseconds. For example, a stored time 60000
        // ms after now gives a 60000 ms timer. backOffTime cannot be null here because unblocked
        // was built from it.
        findViewById<Button>(R.id.recoveryKeyDialogInput_buttonClose).visibility = View.VISIBLE
        
        // start timer
        RecoveryCountdownTimer(
            backOffTime!! - now.toEpochMilli(),
            1L,
            findViewById(R.id.enterRecoveryErrorCountDown),
            RecoveryProgressResetAction(this)
        ).start()
        
        // close button
        findViewById<Button>(R.id.recoveryKeyDialogInput_buttonClose).setOnClickListener {
            // onClose runs before the dialog is dismissed. When dialog is null, only onClose runs.
            onClose.invoke()
            dialog?.dismiss()
        }
        
        // replace {0} in the error text
        val timeString = formatDateTimeMillis(backOffTime)
        // The "{0}" placeholder in the resource text is replaced with backOffTime as formatted by
        // formatDateTimeMillis.
        findViewById<TextView>(R.id.enterRecoveryError).text =
            context.getString(R.string.backoff_recovery_policy).replace("{0}", timeString)
    }
}

/**
 * The coroutine block Java launches with s0.o0; the trailing continuation argument is not used.
 */
internal class RecoveryKeyBackoffCoroutine(
    private val view: View,
    private val context: Context,
    private val onClose: () -> Unit,
    private val dialog: AlertDialog?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored. The call only passes the stored view, context, callback and dialog to
     * the extension function.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        view.recoveryKeyBackoff(context, onClose, dialog)
    }
}
