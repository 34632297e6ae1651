/*
 * Submits the recovery key typed into the dialog. It reads the edit text from the stored view,
 * passes m_2.F0 a RecoveryKeyLogAction holding the key, gives the key to onSubmit, and then
 * dismisses the dialog if one was supplied. RecoveryKeyDialogHelper.showRecoveryKeyError creates
 * it and hands it to validation.
 */
package app.login.recovery;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog;

import app.common.ResourceIds;

public final class RecoveryKeySubmitAction extends Lambda implements Function0 {
    public final AlertDialog dialog;
    public final Function1<String, Unit> onSubmit;
    public final View view;

    @Override public Object invoke() {
        TextInputEditText recoveryKeyDialogInput_EditText = ((TextInputEditText) view.findViewById(ResourceIds.recoveryKeyDialogInput_EditText));
        // String.valueOf turns a null Editable into the text "null", which is then logged and
        // submitted as it is.
        final String recoveryKey = String.valueOf(recoveryKeyDialogInput_EditText.getText());
        m_2.F0(RecoveryKeyDialogHelper.instance, null, new RecoveryKeyLogAction(recoveryKey), 1, null);
        onSubmit.invoke(recoveryKey);
        // Dismissal comes after onSubmit, so the callback runs while the dialog is still open; a
        // null dialog skips only this step.
        if (dialog != null) dialog.dismiss();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public RecoveryKeySubmitAction(final View view, final Function1<? super String, Unit> onSubmit,
            final AlertDialog dialog) {
        super(0);
        this.view = view;
        // The unchecked cast is sound: a function that accepts any supertype of String also
        // accepts a String.
        this.onSubmit = (Function1<String, Unit>) onSubmit;
        this.dialog = dialog;
    }
}
