/*
 * Callback that takes RecoveryKeyData and shows a dialog inflated from layout_recovery_key_dialog.
 * The key goes into the text view. The confirm button passes the attach handler, dialog and data
 * to RecoveryDialogs.onRecoveryKeyConfirmed. The copy icon passes the title text, view, data and
 * activity to RecoveryDialogs.showRecoveryKeyDialog. DashboardFragment hands it to
 * IfHasNotSeenRecoveryCoroutine.
 */
package at.valnetix.blooddonor.app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.common.ResourceIds;
import app.ui.home.dashboard.PresenterAttachHandler;
import m.a.a.a.i.p.recovery.dialog.RecoveryDialogs;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecoveryKeyHandler extends Lambda implements Function1 {
    public final Context context;
    public final DashboardFragment fragment;

    @Override
    public Object invoke(Object p1) {
        // A null data shows no key text, and that same null reaches both RecoveryDialogs calls.
        RecoveryKeyData data = (RecoveryKeyData) p1;
        Context dialogContext = context;
        Activity activity = fragment.M();
        Function1 attachHandler = new PresenterAttachHandler(fragment);
        View view = LayoutInflater.from(dialogContext).inflate(R.layout.layout_recovery_key_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        builder.setView(view);
        // The dialog is created before the listeners are set because the confirm lambda captures
        // it.
        AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(ResourceIds.recoveryKeyDialog_textView))
                .setText(data != null ? data.getRecoveryKey() : null);
        ((Button) view.findViewById(ResourceIds.recoveryKeyDialog_button))
                .setOnClickListener(v -> RecoveryDialogs.onRecoveryKeyConfirmed(attachHandler, dialog, data, v));
        String text = dialogContext.getString(R.string.dashboard_text_recoveryKeyTitle);
        ((ImageView) view.findViewById(ResourceIds.recoveryKeyDialog_copy))
                .setOnClickListener(v -> RecoveryDialogs.showRecoveryKeyDialog(dialogContext, text, view, data, activity, v));
        // The show listener is set before show() so that it runs for this display.
        dialog.setOnShowListener(shownDialog -> RecoveryDialogs.hideOkOnDismiss(view, shownDialog));
        dialog.show();
        return Unit.INSTANCE;
    }

    public RecoveryKeyHandler(Context context, DashboardFragment fragment) {
        super(1);
        this.context = context;
        this.fragment = fragment;
    }
}
