/*
 * Puts the recovery dialog layout back in its input state. It hides the progress bar, error text,
 * close button and countdown text, and shows the submit button and key input layout. Each view is
 * found by id in the stored view and cast to its widget type, though only View.setVisibility is
 * used.
 */
package app.login.recovery;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.common.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecoveryProgressResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final View view;

    @Override public Unit invoke() {
        // If an id is missing, findViewById returns null and the setVisibility call throws
        // NullPointerException, which skips the remaining steps. A view of another type throws
        // ClassCastException at the cast.
        View progressBarRecovery = view.findViewById(ResourceIds.progressBarRecovery);
        ((ProgressBar) progressBarRecovery).setVisibility(View.GONE);
        // Only this button and the input layout become visible. The other four views end GONE
        // rather than INVISIBLE, so they take no layout space.
        View recoveryKeyDialogInput_button = view.findViewById(ResourceIds.recoveryKeyDialogInput_button);
        ((Button) recoveryKeyDialogInput_button).setVisibility(View.VISIBLE);
        View recoveryKeyDialogInput_TextInputLayout = view.findViewById(ResourceIds.recoveryKeyDialogInput_TextInputLayout);
        ((TextInputLayout) recoveryKeyDialogInput_TextInputLayout).setVisibility(View.VISIBLE);
        View enterRecoveryError = view.findViewById(ResourceIds.enterRecoveryError);
        ((TextView) enterRecoveryError).setVisibility(View.GONE);
        View recoveryKeyDialogInput_buttonClose = view.findViewById(ResourceIds.recoveryKeyDialogInput_buttonClose);
        ((Button) recoveryKeyDialogInput_buttonClose).setVisibility(View.GONE);
        View enterRecoveryErrorCountDown = view.findViewById(ResourceIds.enterRecoveryErrorCountDown);
        ((TextView) enterRecoveryErrorCountDown).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public RecoveryProgressResetAction(final View view) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.view = view;
    }
}
