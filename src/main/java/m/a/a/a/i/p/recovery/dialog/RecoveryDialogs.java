/*
 * Holds the static handlers for the recovery key dialog. The three show methods build a
 * clipboard-copy action and run it through ViewUtils.runAction. The three dismiss handlers
 * schedule a fadeIn action through ViewUtils.launchAfterDelayWithDefault with 1500L. The five
 * click handlers report to the caller's callback and then dismiss the AlertDialog. The class also
 * implements Logging by forwarding to m_2, and INSTANCE is what it passes to m_2.j1 and m_2.F0.
 */
package m.a.a.a.i.p.recovery.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;

import java.util.logging.Logger;

import androidx.appcompat.app.AlertDialog;

import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;
import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecoveryDialogs implements Logging {
    /**
     * Set once in the static block. The copy actions read it as well.
     */
    public static final RecoveryDialogs INSTANCE;

    public static final void showCopyDialog(Context context, String messageTag, View rootView, String caption, Activity activity, View view) {
        RecoveryDialogs dialogs = INSTANCE;
        m_2.j1(dialogs);
        // The caption goes to the action unchanged. Whether the copy runs now or later depends on
        // ViewUtils.runAction.
        ViewUtils.runAction(new CopyRecoveryKeyTextAction(context, messageTag, rootView, caption, activity));
    }

    public static final void showRecoveryKeyDialog(Context context, String messageTag, View rootView, RecoveryKeyData recoveryKeyData, Activity activity, View view) {
        RecoveryDialogs dialogs = INSTANCE;
        m_2.j1(dialogs);
        // Same as showCopyDialog, but it passes RecoveryKeyData instead of a caption.
        ViewUtils.runAction(new CopyRecoveryKeyAction(context, messageTag, rootView, recoveryKeyData, activity));
    }

    public static final void showRecoveryKeyCopyDialog(Context context, String messageTag, View rootView, RecoveryKeyData recoveryKeyData, Activity activity, View view) {
        RecoveryDialogs dialogs = INSTANCE;
        m_2.j1(dialogs);
        // Uses CopyRecoveryKeyConfirmAction, which returns the same results as
        // CopyRecoveryKeyAction.
        ViewUtils.runAction(new CopyRecoveryKeyConfirmAction(context, messageTag, rootView, recoveryKeyData, activity));
    }

    public static final void hideButtonsOnDismiss(View view, DialogInterface dialogInterface) {
        // Both dialog buttons get fadeIn through HideDialogButtonsAction. The 1500L and the
        // trailing 1 are passed on as they are.
        ViewUtils.launchAfterDelayWithDefault(null, 1500L, new HideDialogButtonsAction(view), 1);
    }

    public static final void onNegativeClick(Function2 callback, AlertDialog alertDialog, View view) {
        // The callback runs before dismiss, so it sees the dialog still showing. A null dialog
        // still reaches the callback but is not dismissed. If the callback throws, dismiss is
        // skipped.
        callback.invoke(Boolean.FALSE, alertDialog);
        if (alertDialog != null) alertDialog.dismiss();
    }

    public static final void onConfirmLogTag(Function2 callback, AlertDialog alertDialog, String tag, View view) {
        // The tag callback is handed over before the result is reported, so it runs first if
        // m_2.F0 runs it right away.
        m_2.F0(
                RecoveryDialogs.INSTANCE,
                null,
                new LogRecoveryKeyTagAction(tag),
                1,
                null
        );
        // Reports TRUE and then dismisses, in the same order as onPositiveClick.
        callback.invoke(Boolean.TRUE, alertDialog);
        if (alertDialog != null) alertDialog.dismiss();
    }

    public static final void onPositiveClick(Function2 callback, AlertDialog alertDialog, View view) {
        // Reports TRUE first and dismisses after, so the callback can still use the open dialog.
        callback.invoke(Boolean.TRUE, alertDialog);
        if (alertDialog != null) alertDialog.dismiss();
    }

    public static final void onConfirmRecoveryKey(Function2 callback, AlertDialog dialog,
                                                  RecoveryKeyData recoveryKeyData, View view) {
        m_2.F0(
                RecoveryDialogs.INSTANCE,
                null,
                new LogRecoveryKeyAction(recoveryKeyData),
                1,
                null
        );
        // Reports FALSE, unlike onConfirmLogTag, after LogRecoveryKeyAction has gone to m_2.F0.
        callback.invoke(Boolean.FALSE, dialog);
        if (dialog != null) dialog.dismiss();
    }

    public static final void hideCancelOnDismiss(View view, DialogInterface dialogInterface) {
        // Same as hideButtonsOnDismiss, but it schedules HideDialogButtonsDelayedAction.
        ViewUtils.launchAfterDelayWithDefault(null, 1500L, new HideDialogButtonsDelayedAction(view), 1);
    }

    public static final void onRecoveryKeyConfirmed(Function1 callback, AlertDialog dialog,
                                                    RecoveryKeyData recoveryKeyData, View view) {
        m_2.F0(
                RecoveryDialogs.INSTANCE,
                null,
                new LogRecoveryKeyConfirmAction(recoveryKeyData),
                1,
                null
        );
        // The callback takes only the dialog, with no Boolean. Dismiss still waits until it
        // returns.
        callback.invoke(dialog);
        if (dialog != null) dialog.dismiss();
    }

    public static final void hideOkOnDismiss(View view, DialogInterface dialogInterface) {
        // Only the main button gets fadeIn, and the cancel button is left as it is.
        ViewUtils.launchAfterDelayWithDefault(null, 1500L, new HideOkButtonDelayedAction(view), 1);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> block) {
        m_2.E0(this, tag, block);
    }

    static {
        // Runs once when the class is initialized, before any static method can read INSTANCE.
        RecoveryDialogs instance = new RecoveryDialogs();
        INSTANCE = instance;
    }
}
