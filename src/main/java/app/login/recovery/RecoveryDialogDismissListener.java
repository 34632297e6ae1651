/*
 * A stateless dismiss listener, shared through one instance with a private constructor. It resets
 * the static RecoveryKeyDialogHelper.dialogShowing flag on dismissal.
 */
package app.login.recovery;

import android.content.DialogInterface;

public final class RecoveryDialogDismissListener implements DialogInterface.OnDismissListener {

    final public static RecoveryDialogDismissListener instance = new RecoveryDialogDismissListener();

    @Override
    public final void onDismiss(final DialogInterface $noName_0) {
        // The dialog argument is ignored, so any dialog using this listener clears the same flag.
        RecoveryKeyDialogHelper.dialogShowing = false;
    }

    private RecoveryDialogDismissListener() {
    }
}
