/*
 * A zero-argument action that puts the text currently shown in the dialog's key TextView on the
 * clipboard under the given label. RecoveryDialogs.showRecoveryKeyDialog builds it and passes it
 * to ViewUtils.runAction. The copied text comes from the view, not from the stored
 * RecoveryKeyData. The return value tells whether a toast was shown.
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
public final class CopyRecoveryKeyAction extends Lambda implements Function0 {
    /**
     * All five values are captured at construction. context and rootView must be non-null when
     * invoke runs, while the other three may be null.
     */
    public final Context context;
    public final String label;
    public final View rootView;
    public final RecoveryKeyData recoveryKeyData;
    public final Activity activity;

    @Override
    public Object invoke() {
        // "clipboard" is the Context.CLIPBOARD_SERVICE name. If the service is missing, the cast
        // gives null and setPrimaryClip then throws NullPointerException.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService("clipboard");
        // The id must resolve to a TextView under rootView. Otherwise getText throws
        // NullPointerException or the cast fails.
        ClipData shareTagData = ClipData.newPlainText(
                label, ((TextView)
                        rootView.findViewById(ResourceIds.recoveryKeyDialog_textView)).getText()
        );

        clipboard.setPrimaryClip(shareTagData);
        RecoveryDialogs recoveryDialogsLogger = RecoveryDialogs.INSTANCE;
        m_2.j1(recoveryDialogsLogger);

        RecoveryKeyData keyData = recoveryKeyData;

        Unit logsCopyValues;
        Activity activityObj = activity;
        // The labeled block chooses the result: Unit when a toast was shown, null when activity is
        // null. The clipboard is set in both cases.
        invoke:
        {
            if ((keyData) != null) {
                keyData.getRecoveryKey();
            }

            if ((activityObj) != null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activityObj, R.string.copied_to_clipboard_text, 0)
                        .show();
                logsCopyValues = Unit.INSTANCE;
                break invoke;
            }

            logsCopyValues = null;
        }

        return logsCopyValues;
    }

    /**
     * super(0) sets the arity to zero, matching Function0.
     */
    public CopyRecoveryKeyAction(Context contextObj, String messageTage, View rootViewObj,
                                 RecoveryKeyData recoveryKeyDatas, Activity activityObj) {
        super(0);
        context = contextObj;
        label = messageTage;
        rootView = rootViewObj;
        recoveryKeyData = recoveryKeyDatas;
        activity = activityObj;
    }
}
