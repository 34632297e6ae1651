/*
 * Captures a context, a clip label, the text to copy and the owning LoginAndSecurityFragment. When
 * invoked, it places the text on the system clipboard and then shows a short toast.
 */
package app.ui.settings.security.coroutines;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.ui.settings.security.LoginAndSecurityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.AppUtilsKt;

/** Copies the given text to the clipboard and confirms it with a toast. */
public final class CopyToClipboardAction extends Lambda implements Function0 {
    public final Context $context;
    public final String $label;
    public final String $text;
    public final LoginAndSecurityFragment this$0;

    public CopyToClipboardAction(Context context, String label, String text, LoginAndSecurityFragment loginAndSecurityFragment) {
        super(0);
        this.$context = context;
        this.$label = label;
        this.$text = text;
        this.this$0 = loginAndSecurityFragment;
    }

    @Override
    public Object invoke() {
        ((ClipboardManager) this.$context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(this.$label, this.$text));
        AppUtilsKt.logger(this.this$0);
        // Duration 0 is Toast.LENGTH_SHORT. The toast appears only after setPrimaryClip has
        // returned.
        Toast.makeText(this.$context, R.string.copied_to_clipboard_text, 0).show();
        return Unit.INSTANCE;
    }
}
