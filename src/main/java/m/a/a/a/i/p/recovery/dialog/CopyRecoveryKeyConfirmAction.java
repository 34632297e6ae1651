/*
 * A zero-argument action that copies the key TextView's current text under the given label to the
 * clipboard. It then shows a short toast if an Activity was supplied.
 * RecoveryDialogs.showRecoveryKeyCopyDialog creates it and hands it to ViewUtils.runAction. The
 * clipboard content never comes from recoveryKeyData.
 */
package m.a.a.a.i.p.recovery.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.communication.account.model.RecoveryKeyData;

import app.common.ResourceIds;
import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the text shown in the recovery key dialog to the clipboard and shows a toast.*/
public final class CopyRecoveryKeyConfirmAction extends Lambda implements Function0 {
    /**
     * Fixed at construction. context and rootView must not be null by the time invoke runs, while
     * recoveryKeyData and activity may be.
     */
    public final Context context;
    public final String label;
    public final View rootView;
    public final RecoveryKeyData recoveryKeyData;
    public final Activity activity;

    @Override
    public Object invoke() {
        // Looked up on every invoke instead of being cached. A null service makes setPrimaryClip
        // throw NullPointerException.
        ClipboardManager logs = (ClipboardManager) context.getSystemService("clipboard");
        // A missing view or a non-TextView id makes this line throw before anything reaches the
        // clipboard.
        ClipData shareTagData = ClipData.newPlainText(label, ((TextView)rootView
                .findViewById(ResourceIds.recoveryKeyDialog_textView)).getText());

        logs.setPrimaryClip(shareTagData);

        RecoveryDialogs logger = RecoveryDialogs.INSTANCE;
        m_2.j1(logger);

        RecoveryKeyData recoveryCallback = recoveryKeyData;
        Activity activityObj = activity;
        // A null key is skipped, so a missing RecoveryKeyData never stops the copy.
        if ((recoveryCallback) != null) {
            recoveryCallback.getRecoveryKey();
        }

        Unit toastResult;
        // Returns Unit after the toast, or null when there is no Activity to show it in. Duration
        // 0 is Toast.LENGTH_SHORT.
        if ((activityObj) != null) {
            Toast.makeText(activityObj, R.string.copied_to_clipboard_text, 0)
                    .show();
            toastResult = Unit.INSTANCE;
        } else {
            toastResult = null;
        }

        return toastResult;
    }

    public CopyRecoveryKeyConfirmAction(Context context, String messageTage, View rootViewObj,
                                        RecoveryKeyData recoveryKeyDataPointers, Activity activityObj) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
        this.label = messageTage;
        this.rootView = rootViewObj;
        this.recoveryKeyData = recoveryKeyDataPointers;
        this.activity = activityObj;
    }
}
