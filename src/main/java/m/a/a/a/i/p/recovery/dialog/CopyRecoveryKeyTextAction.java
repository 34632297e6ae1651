/*
 * A zero-argument action that places the key TextView's displayed text on the clipboard under the
 * given label. It then confirms with a short toast when an Activity is present.
 * RecoveryDialogs.showCopyDialog builds it and runs it through ViewUtils.runAction. Unlike the
 * other copy actions, it carries a caption string instead of RecoveryKeyData.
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

import app.common.ResourceIds;
import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the text shown in the recovery key dialog to the clipboard and shows a toast.*/
public final class CopyRecoveryKeyTextAction extends Lambda implements Function0 {
    /**
     * context and rootView must be non-null for invoke to work, while activity may be null.
     */
    public final Context context;
    public final String label;
    public final View rootView;
    public final String caption;
    public final Activity activity;

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService("clipboard");
        // Throws if the id does not resolve to a TextView under rootView, or if the clipboard
        // service is missing.
        ClipData shareTagData = ClipData.newPlainText(
                label, ((TextView)
                        rootView.findViewById(ResourceIds.recoveryKeyDialog_textView)).getText()
        );

        clipboard.setPrimaryClip(shareTagData);
        m_2.j1(RecoveryDialogs.INSTANCE);

        Unit logsCopyValues;
        Activity activityObj = activity;

        // Unit signals that the toast was shown, and null that activity was absent. Toast duration
        // 0 is LENGTH_SHORT.
        if ((activityObj) != null) {
            Toast.makeText(activityObj, R.string.copied_to_clipboard_text, 0)
                    .show();
            logsCopyValues = Unit.INSTANCE;
        } else {
            logsCopyValues = null;
        }

        return logsCopyValues;
    }

    public CopyRecoveryKeyTextAction(Context contextObj, String messageTage, View rootViewObj, String captions, Activity activityObj) {
        // Arity 0 matches Function0.
        super(0);
        context = contextObj;
        label = messageTage;
        rootView = rootViewObj;
        caption = captions;
        activity = activityObj;
    }
}
