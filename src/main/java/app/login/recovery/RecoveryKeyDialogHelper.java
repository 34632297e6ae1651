/*
 * Holds a static flag for whether the recovery key dialog is showing, which
 * RecoveryDialogDismissListener clears. It also offers a static entry point that checks the key
 * input layout and hands ViewUtils a RecoveryKeySubmitAction carrying the view, submit callback
 * and dialog. The single instance is the Logging receiver that RecoveryKeySubmitAction passes to
 * m_2.F0, and its three Logging methods delegate to m_2.
 */
package app.login.recovery;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.valnetix.blooddonor.app.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;

import app.common.ResourceIds;
import app.common.result.ui.ViewUtils;
import app.logging.api.Logging;

public final class RecoveryKeyDialogHelper implements Logging {


    public @NonNull @Override Logger loggerFor(@NonNull final Class<? extends Logging> clazz) {
        return m_2.G1(clazz);
    }

    public @NonNull @Override Logger logger() {
        return m_2.j1(this);
    }

    public @Override void log(@NonNull final String name, @NonNull final Function1<? super Logger, Unit> block) {
        m_2.E0(this, name, block);
    }

    public static void showRecoveryKeyError(@NonNull final Context context,
            @NonNull final View view, @NonNull final Function1<? super String, Unit> $onSubmit,
            @Nullable final AlertDialog dialog, @NonNull final View dialogView) {
        // The error text is resolved through the context, and the one TextInputLayout checked is
        // found in view.
        ViewUtils.validateFields$default(context.getString(R.string.general_error_enter_text),
            new Object[]{(TextInputLayout) view.findViewById(ResourceIds.recoveryKeyDialogInput_TextInputLayout)},
            false, new RecoveryKeySubmitAction(view, $onSubmit, dialog), 4);
    }

    /**
     * Static, so one flag covers every dialog; RecoveryDialogDismissListener sets it back to
     * false.
     */
    public static boolean dialogShowing;

    final public static RecoveryKeyDialogHelper instance = new RecoveryKeyDialogHelper();
}
